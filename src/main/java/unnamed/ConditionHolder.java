package unnamed;

/** Holds the optional condition of TokenFormatter kind 0; null accepts every input. */
public final class ConditionHolder {
    public Condition condition;
}

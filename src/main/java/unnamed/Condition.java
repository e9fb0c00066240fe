package unnamed;

/** The test a ConditionHolder applies to each input (TokenFormatter kind 0). */
public interface Condition {
    boolean test(Object value);
}

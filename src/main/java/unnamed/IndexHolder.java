package unnamed;

/** A position carried from one token to the next (ViewRequest kind 22: where the previous token ended). */
public final class IndexHolder {
    public int value;
}

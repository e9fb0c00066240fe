package unnamed;

/** Three reusable slots: the rows of an edit distance, empty until the first use grows them. */
public final class ObjectSlots {
    public Object first = new int[0];
    public Object second = new int[0];
    public Object third = new int[0];
}

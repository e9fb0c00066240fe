package unnamed;

/** What TextUtils.wrap gives: a holder of its source. */
public final class kv2 {
    public Object Q;
}

package unnamed;

/** T: SQLiteDatabase's hidden getThreadSession method, looked up once (DefaultLocalProvider2 kind 21), or null. */
public final class ay0 {
    public static final LazyValue T = new LazyValue(new DefaultLocalProvider2((byte) 21));

    private ay0() {
    }
}

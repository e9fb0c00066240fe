package unnamed;

/** A radio button's colours as the code reads them: a selected, b unselected, c and d the same disabled. */
public final class fn2 {
    public long a;
    public long b;
    public long c;
    public long d;
}

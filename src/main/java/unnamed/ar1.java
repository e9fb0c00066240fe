package unnamed;

/** A config source as WritingSuggestionsKt.resolveConfig reads it: a its key, b and i the values a new c12 takes. */
public final class ar1 {
    public Object a;
    public Object b;
    public Object i;
}

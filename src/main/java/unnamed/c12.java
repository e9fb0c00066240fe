package unnamed;

import java.util.HashMap;
import java.util.Map;

/** A resolved config; e holds the known ones by key (WritingSuggestionsKt.resolveConfig builds others). */
public final class c12 {
    public static final Map e = new HashMap();
    public final int a;
    public final int b;
    public final Object c;
    public final Object d;

    public c12(int a, int b, Object c, Object d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}

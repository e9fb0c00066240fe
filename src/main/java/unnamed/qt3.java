package unnamed;

import androidx.compose.material3.Typography;
import androidx.compose.ui.text.TextStyle;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * The theme's text styles as the bodies read them: material3's Typography, one style a field in
 * Typography's order (a displayLarge ... o labelSmall), then p ... D the emphasized set.
 * {@link st3#a} gives the current one.
 */
public final class qt3 {
    /** displayLarge */
    public TextStyle a;
    /** displayMedium */
    public TextStyle b;
    /** displaySmall */
    public TextStyle c;
    /** headlineLarge */
    public TextStyle d;
    /** headlineMedium */
    public TextStyle e;
    /** headlineSmall */
    public TextStyle f;
    /** titleLarge */
    public TextStyle g;
    /** titleMedium */
    public TextStyle h;
    /** titleSmall */
    public TextStyle i;
    /** bodyLarge */
    public TextStyle j;
    /** bodyMedium */
    public TextStyle k;
    /** bodySmall */
    public TextStyle l;
    /** labelLarge */
    public TextStyle m;
    /** labelMedium */
    public TextStyle n;
    /** labelSmall */
    public TextStyle o;
    /** displayLarge, emphasized (the served material3 has none: the same style) */
    public TextStyle p;
    /** displayMedium, emphasized (the served material3 has none: the same style) */
    public TextStyle q;
    /** displaySmall, emphasized (the served material3 has none: the same style) */
    public TextStyle r;
    /** headlineLarge, emphasized (the served material3 has none: the same style) */
    public TextStyle s;
    /** headlineMedium, emphasized (the served material3 has none: the same style) */
    public TextStyle t;
    /** headlineSmall, emphasized (the served material3 has none: the same style) */
    public TextStyle u;
    /** titleLarge, emphasized (the served material3 has none: the same style) */
    public TextStyle v;
    /** titleMedium, emphasized (the served material3 has none: the same style) */
    public TextStyle w;
    /** titleSmall, emphasized (the served material3 has none: the same style) */
    public TextStyle x;
    /** bodyLarge, emphasized (the served material3 has none: the same style) */
    public TextStyle y;
    /** bodyMedium, emphasized (the served material3 has none: the same style) */
    public TextStyle z;
    /** bodySmall, emphasized (the served material3 has none: the same style) */
    public TextStyle A;
    /** labelLarge, emphasized (the served material3 has none: the same style) */
    public TextStyle B;
    /** labelMedium, emphasized (the served material3 has none: the same style) */
    public TextStyle C;
    /** labelSmall, emphasized (the served material3 has none: the same style) */
    public TextStyle D;

    private static final Map<Typography, qt3> CACHE = new WeakHashMap<>();

    /** material3's default text styles. */
    public qt3() {
        this(new Typography());
    }

    private qt3(Typography typography) {
        a = typography.getDisplayLarge();
        b = typography.getDisplayMedium();
        c = typography.getDisplaySmall();
        d = typography.getHeadlineLarge();
        e = typography.getHeadlineMedium();
        f = typography.getHeadlineSmall();
        g = typography.getTitleLarge();
        h = typography.getTitleMedium();
        i = typography.getTitleSmall();
        j = typography.getBodyLarge();
        k = typography.getBodyMedium();
        l = typography.getBodySmall();
        m = typography.getLabelLarge();
        n = typography.getLabelMedium();
        o = typography.getLabelSmall();
        p = a;
        q = b;
        r = c;
        s = d;
        t = e;
        u = f;
        v = g;
        w = h;
        x = i;
        y = j;
        z = k;
        A = l;
        B = m;
        C = n;
        D = o;
    }

    public static qt3 of(Typography typography) {
        synchronized (CACHE) {
            return CACHE.computeIfAbsent(typography, qt3::new);
        }
    }
}

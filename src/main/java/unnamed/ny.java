/*
 * Copies a material3 ColorScheme into plain packed-colour fields, so Java callers read colours
 * without Kotlin's value-class getters. Each scheme gets one shared copy. Construction reads every
 * getter once through reflection, and of() either builds the copy or returns the cached one under
 * a lock. The subclass mv calls the same constructor but keeps its own separate cache.
 */
package unnamed;

import androidx.compose.material3.ColorScheme;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * The theme's colours as the bodies read them: material3's ColorScheme, one packed colour a field,
 * in ColorScheme's order (a primary ... J surfaceContainerLowest). {@link py#a} gives the current one.
 */
public class ny {
    /** primary */
    public final long a;
    /** onPrimary */
    public final long b;
    /** primaryContainer */
    public final long c;
    /** onPrimaryContainer */
    public final long d;
    /** inversePrimary */
    public final long e;
    /** secondary */
    public final long f;
    /** onSecondary */
    public final long g;
    /** secondaryContainer */
    public final long h;
    /** onSecondaryContainer */
    public final long i;
    /** tertiary */
    public final long j;
    /** onTertiary */
    public final long k;
    /** tertiaryContainer */
    public final long l;
    /** onTertiaryContainer */
    public final long m;
    /** background */
    public final long n;
    /** onBackground */
    public final long o;
    /** surface */
    public final long p;
    /** onSurface */
    public final long q;
    /** surfaceVariant */
    public final long r;
    /** onSurfaceVariant */
    public final long s;
    /** surfaceTint */
    public final long t;
    /** inverseSurface */
    public final long u;
    /** inverseOnSurface */
    public final long v;
    /** error */
    public final long w;
    /** onError */
    public final long x;
    /** errorContainer */
    public final long y;
    /** onErrorContainer */
    public final long z;
    /** outline */
    public final long A;
    /** outlineVariant */
    public final long B;
    /** scrim */
    public final long C;
    /** surfaceBright */
    public final long D;
    /** surfaceDim */
    public final long E;
    /** surfaceContainer */
    public final long F;
    /** surfaceContainerHigh */
    public final long G;
    /** surfaceContainerHighest */
    public final long H;
    /** surfaceContainerLow */
    public final long I;
    /** surfaceContainerLowest */
    public final long J;

    /**
     * Weak keys let a scheme that is no longer used elsewhere be collected along with its entry;
     * the constructor keeps no reference to the scheme itself.
     */
    private static final Map<ColorScheme, ny> CACHE = new WeakHashMap<>();

    /**
     * This constructor is package-private, so only of() and subclasses in this package create
     * instances. Each field is a copy taken here, so later changes to the scheme's colours are not
     * seen through an existing instance.
     */
    ny(ColorScheme scheme) {
        // Each getter is called by its JVM name, which Java source cannot spell, and returns the
        // colour packed in a long.
        a = color(scheme, "getPrimary-0d7_KjU");
        b = color(scheme, "getOnPrimary-0d7_KjU");
        c = color(scheme, "getPrimaryContainer-0d7_KjU");
        d = color(scheme, "getOnPrimaryContainer-0d7_KjU");
        e = color(scheme, "getInversePrimary-0d7_KjU");
        f = color(scheme, "getSecondary-0d7_KjU");
        g = color(scheme, "getOnSecondary-0d7_KjU");
        h = color(scheme, "getSecondaryContainer-0d7_KjU");
        i = color(scheme, "getOnSecondaryContainer-0d7_KjU");
        j = color(scheme, "getTertiary-0d7_KjU");
        k = color(scheme, "getOnTertiary-0d7_KjU");
        l = color(scheme, "getTertiaryContainer-0d7_KjU");
        m = color(scheme, "getOnTertiaryContainer-0d7_KjU");
        n = color(scheme, "getBackground-0d7_KjU");
        o = color(scheme, "getOnBackground-0d7_KjU");
        p = color(scheme, "getSurface-0d7_KjU");
        q = color(scheme, "getOnSurface-0d7_KjU");
        r = color(scheme, "getSurfaceVariant-0d7_KjU");
        s = color(scheme, "getOnSurfaceVariant-0d7_KjU");
        t = color(scheme, "getSurfaceTint-0d7_KjU");
        u = color(scheme, "getInverseSurface-0d7_KjU");
        v = color(scheme, "getInverseOnSurface-0d7_KjU");
        w = color(scheme, "getError-0d7_KjU");
        x = color(scheme, "getOnError-0d7_KjU");
        y = color(scheme, "getErrorContainer-0d7_KjU");
        z = color(scheme, "getOnErrorContainer-0d7_KjU");
        A = color(scheme, "getOutline-0d7_KjU");
        B = color(scheme, "getOutlineVariant-0d7_KjU");
        C = color(scheme, "getScrim-0d7_KjU");
        D = color(scheme, "getSurfaceBright-0d7_KjU");
        E = color(scheme, "getSurfaceDim-0d7_KjU");
        F = color(scheme, "getSurfaceContainer-0d7_KjU");
        G = color(scheme, "getSurfaceContainerHigh-0d7_KjU");
        H = color(scheme, "getSurfaceContainerHighest-0d7_KjU");
        I = color(scheme, "getSurfaceContainerLow-0d7_KjU");
        J = color(scheme, "getSurfaceContainerLowest-0d7_KjU");
    }

    /**
     * This unboxes the reflective result: a getter returning anything but a Long makes the cast
     * throw, and a null would throw on unboxing.
     */
    private static long color(ColorScheme scheme, String getter) {
        return (Long) Composer.callOn(ColorScheme.class, scheme, getter);
    }

    /**
     * computeIfAbsent runs the constructor only for a scheme not yet present, so repeated calls
     * with the same scheme return the same instance.
     */
    public static ny of(ColorScheme scheme) {
        // WeakHashMap is not thread-safe, so the lookup and the insert both happen under the map's
        // own lock.
        synchronized (CACHE) {
            return CACHE.computeIfAbsent(scheme, ny::new);
        }
    }

    /** The radio button's default colours, made once a scheme (TextUtils.styledSurface). */
    public fn2 h0;
}

package unnamed;

import sun.misc.Unsafe;

/** The platform's sun.misc.Unsafe under the name ModelTaskCoroutine reads; qe holds it. */
public final class UnsafeAccess {
    public static final Unsafe UNSAFE = qe.a;

    private UnsafeAccess() {}
}

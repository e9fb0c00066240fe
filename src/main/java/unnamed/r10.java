/*
 * Keeps focused bounds in view along one axis when the node's size k0 shrinks. c() records the new
 * size and checks whether the bounds from h0 fit at the old size but would not fit after the
 * shrink; if so, it sets j0 and starts an animation through S0. T0 and P0 turn bounds into a delta
 * using the sk spec. For axis choice, ordinal 0 uses the low 32-bit half of packed values, ordinal
 * 1 the high half, and any other ordinal calls c.q() and yields zero.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class r10 extends oo1 implements rz, nl1 {
    public ux1 e0;
    public uh2 f0;
    public boolean g0;
    public ih2 h0;
    public ik i0;
    /**
     * Set by c() when it starts a shrink animation. While set, P0 may fall back to h0's bounds and
     * c() will not start another animation.
     */
    public boolean j0;
    public long k0;
    public boolean l0;

    // Bit 1 of mask substitutes the current size, bit 2 a zero offset.
    public static boolean R0(r10 node, ca2 bounds, long size, long offset, int mask) {
        long delta = node.T0(bounds, (mask & 1) != 0 ? node.Q0() : size, (mask & 2) != 0 ? 0L : offset);
        // The delta is packed as two floats; the bounds count as in view only when both halves are
        // within 0.5 in magnitude.
        return Math.abs(Float.intBitsToFloat((int) (delta >> 32))) <= 0.5f
                && Math.abs(Float.intBitsToFloat((int) (delta & 4294967295L))) <= 0.5f;
    }

    @Override
    public final boolean E0() {
        return false;
    }

    /**
     * Scans requests from the newest index down. Each non-null bounds that fits the viewport
     * overwrites target, so the scan stops on the oldest fit before the first oversized entry. An
     * oversized entry is chosen only when nothing was chosen before it. With no target, it uses
     * h0's bounds only while j0 is set; otherwise it returns 0. The result is spec.a applied to
     * the target's start minus the offset, the target's length, and the container length.
     */
    public final float P0(sk spec, long offset) {
        long containerSize = this.k0;
        gr1 requests = this.i0.a;
        int index = requests.S - 1;
        Object[] content = requests.Q;
        int length = content.length;
        ca2 fallback = null;
        ca2 target;
        // Requests are scanned only when the last index lies inside the backing array; otherwise
        // no request is considered.
        if (index < length) {
            target = null;
            for (; index >= 0; index--) {
                ca2 bounds = (ca2) ((o10) content[index]).a.a();
                if (bounds != null) {
                    long boundsSize = bounds.c();
                    long viewport = s41.S(Q0());
                    int ordinal = this.e0.ordinal();
                    int compare;
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            c.q();
                            return 0.0f;
                        }
                        compare = Float.compare(Float.intBitsToFloat((int) (boundsSize >> 32)),
                                Float.intBitsToFloat((int) (viewport >> 32)));
                    } else {
                        compare = Float.compare(Float.intBitsToFloat((int) (boundsSize & 4294967295L)),
                                Float.intBitsToFloat((int) (viewport & 4294967295L)));
                    }
                    if (compare > 0) {
                        if (target == null) {
                            target = bounds;
                        }
                        break;
                    }
                    target = bounds;
                }
            }
        } else {
            target = null;
        }
        if (target == null) {
            if (this.j0) {
                fallback = (ca2) this.h0.a();
            }
            if (fallback == null) {
                return 0.0f;
            }
            target = fallback;
        }
        long viewport = s41.S(containerSize);
        int ordinal = this.e0.ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                float left = target.a;
                return spec.a(left - (int) (offset >> 32), target.c - left, Float.intBitsToFloat((int) (viewport >> 32)));
            }
            c.q();
            return 0.0f;
        }
        float top = target.b;
        return spec.a(top - (int) (offset & 4294967295L), target.d - top, Float.intBitsToFloat((int) (viewport & 4294967295L)));
    }

    public final long Q0() {
        long size = this.k0;
        // When v31.b matches k0 against -1, 0 is reported instead, so an unset size behaves as
        // empty.
        return v31.b(size, -1L) ? 0L : size;
    }

    public final void S0(long offset) {
        xz key = uk.a;
        sk spec = (sk) re.n(this, key);
        // A second call while l0 is set only reports through i21.c, then proceeds anyway.
        if (this.l0) {
            i21.c("launchAnimation called when previous animation was running");
        }
        ((sk) re.n(this, key)).getClass();
        sk.a.getClass();
        rr2 converter = rk.b;
        f93 state = new f93();
        state.a = converter.a(ga3.a);
        state.b = Long.MIN_VALUE;
        state.c_2 = f93.f;
        // The fence orders the writes to the new state's fields before the state is handed to the
        // launched coroutine.
        VarHandle.storeStoreFence();
        // Launches q10 undispatched on D0()'s scope, passing the spec, the fresh state and the
        // offset.
        w50.N(D0(), null, p30.UNDISPATCHED, new q10(this, state, spec, offset, null), 1);
    }

    public final long T0(ca2 bounds, long size, long offset) {
        // Example for ordinal 0: bounds top 100, bottom 150, offset y 20 and viewport height 80
        // give spec.a(80, 50, 80). The result is packed in the low half, with 0 in the high half.
        long viewport = s41.S(size);
        int ordinal = this.e0.ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                sk spec = (sk) re.n(this, uk.a);
                float left = bounds.a;
                return (long) Float.floatToRawIntBits(spec.a(left - (int) (offset >> 32), bounds.c - left,
                        Float.intBitsToFloat((int) (viewport >> 32)))) << 32 | Float.floatToRawIntBits(0.0f) & 4294967295L;
            }
            c.q();
            return 0L;
        }
        sk spec = (sk) re.n(this, uk.a);
        float top = bounds.b;
        float delta = spec.a(top - (int) (offset & 4294967295L), bounds.d - top, Float.intBitsToFloat((int) (viewport & 4294967295L)));
        return (long) Float.floatToRawIntBits(0.0f) << 32 | Float.floatToRawIntBits(delta) & 4294967295L;
    }

    @Override
    public final void c(long k0) {
        // previous is read before k0 is overwritten, so the comparison below is new size against
        // old along the axis.
        long previous = Q0();
        this.k0 = k0;
        int ordinal = this.e0.ordinal();
        int comparison;
        if (ordinal != 0) {
            if (ordinal != 1) {
                c.q();
                return;
            }
            comparison = t41.u((int) (k0 >> 32), (int) (previous >> 32));
        } else {
            comparison = t41.u((int) (k0 & 4294967295L), (int) (previous & 4294967295L));
        }
        if (comparison < 0) {
            // shrink is the length lost on the axis, packed into that axis's half, and stays 0
            // when g0 is set. For example, a height drop from 800 to 500 on the vertical path
            // gives 300 in the low half.
            long shrink = !this.g0
                    ? this.e0 == ux1.Vertical ? (int) (previous & 4294967295L) - (int) (k0 & 4294967295L) & 4294967295L
                    : (long) ((int) (previous >> 32) - (int) (k0 >> 32)) << 32 : 0L;
            ca2 focused = (ca2) this.h0.a();
            // Animates only if bounds exist and no animation is running or pending. The bounds
            // must fit at the old size with zero offset but not at the new size (via Q0) shifted
            // by shrink.
            if (focused != null && !this.l0 && !this.j0 && R0(this, focused, previous, 0L, 2) && !R0(this, focused, 0L, shrink, 1)) {
                this.j0 = true;
                S0(shrink);
            }
        }
    }
}

/*
 * Composable functions that follow one calling pattern. Each opens a group with a fixed key and
 * ORs per-parameter change bits from the composer into the caller's changed mask. Each then runs
 * its body or skips through U(), and ends by storing in the scope returned by t(), when non-null,
 * an object capturing its arguments. Bodies cache objects in composer slots: O() reads a slot, k0
 * writes it, and d20.a marks an empty slot. A cached object is rebuilt only when an input it
 * depends on reports a change or the slot is empty.
 */
package unnamed;

import androidx.compose.ui.graphics.painter.Painter;

import androidx.compose.ui.Modifier;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;

import java.lang.invoke.VarHandle;

public abstract class ThemedComponents {

    /**
     * The first argument evaluates to true because 0x1e (30) is even.
     */
    public static final cj2 DEFAULT_STYLE = new cj2((0x1e & 1) == 0, mx2.Inherit, true, 0);

    public static final void ContextualWrapper(xj content, kk3 componentContent, d01 composer, int changed) {
        int j;
        Context context;
        boolean materialized;

        composer.b0(1904307118);
        // Bits 1–2 take 4 or 2 from content's check and bits 4–5 take 32 or 16 from
        // componentContent's check. Unlike the functions below, these checks run whatever the
        // caller's changed bits already hold.
        j = changed | (composer.f(content) ? 4 : 2) | (composer.h(componentContent) ? 32 : 16);
        // (j & 19) equals 18 only when bit 0 is clear and both parameters set their unchanged bits
        // (2 | 16). Only that case lets the composer skip.
        if (composer.R(j & 1, (j & 19) != 18)) {
            composer.a0(-1009482584);
            context = (Context) composer.j(l6.b);
            composer.p(false);
            // The cached cb is rebuilt when componentContent or context reports a change, when
            // content's bits 1–3 equal 4, or when the slot is still empty.
            materialized = composer.h(componentContent) | ((j & 14) == 4) | composer.h(context);
            Object lock = composer.O();
            Object empty = d20.a;
            if (materialized || lock == empty) {
                cb free = new cb((byte) 5);
                free.R = componentContent;
                free.S = context;
                free.T = content;
                // Orders the three field writes before the object is stored in the slot and handed
                // to a50.b.
                VarHandle.storeStoreFence();
                lock = free;
                composer.k0(lock);
            }
            a50.b(null, null, (ly0) lock, composer, 0, 3);
        } else {
            composer.U();
        }
        // The stored ReplacementFilter captures content and componentContent but not changed.
        no2 endRestartGroup = composer.t();
        if (endRestartGroup != null) {
            ReplacementFilter _t = new ReplacementFilter((byte) 10);
            _t.R = content;
            _t.S = componentContent;
            VarHandle.storeStoreFence();
            endRestartGroup.d = _t;
        }
    }

    public static final void labeledContent(Modifier label, ComposableLambdaImpl3 content, d01 composer, int changed) {
        composer.b0(1392105195);
        // When the caller's bits under mask 6 are already set, label is not checked. Otherwise 4
        // or 2 is ORed in, and content gets 32 or 16 the same way under mask 48. Example: changed
        // 0 with label unchanged and content changed gives j = 34.
        int j = (changed & 6) == 0 ? (composer.f(label) ? 4 : 2) | changed : changed;
        if ((changed & 48) == 0) {
            j |= composer.h(content) ? 32 : 16;
        }
        if (composer.R(j & 1, (j & 19) != 18)) {
            // j << 6 & 0x1c00 moves bits 4–6 up to 10–12, and j & 14 | 432 keeps bits 1–3 plus the
            // constant 432. Example: j = 34 gives 2048 | 434 = 2482.
            ig.f(label, uk3.a, content, composer, j << 6 & 0x1c00 | (j & 14 | 432));
        } else {
            composer.U();
        }
        no2 endRestartGroup = composer.t();
        if (endRestartGroup != null) {
            // Captures label, content and the caller's original changed value.
            ActionDispatcher2 _t = new ActionDispatcher2((byte) 2);
            _t.R = label;
            _t.S = content;
            _t.T = changed;
            VarHandle.storeStoreFence();
            endRestartGroup.d = _t;
        }
    }

    public static final void statefulSurface(xj content, lk3 state2, jy0 interactionSource, d01 composer, int changed) {
        boolean materialized;
        int j;

        composer.b0(-2040393164);
        int bitShifted;
        // For each parameter, the caller's bit 3 (8) or bit 6 (64) selects composer.h instead of
        // composer.f for that parameter's check. interactionSource always uses h.
        if ((changed & 6) == 0) {
            if ((changed & 8) == 0) {
                materialized = composer.f(content);
            } else {
                materialized = composer.h(content);
            }
            bitShifted = materialized ? 4 : 2;
            j = changed | bitShifted;
        } else {
            j = changed;
        }
        if ((changed & 48) == 0) {
            if ((changed & 64) == 0) {
                materialized = composer.f(state2);
            } else {
                materialized = composer.h(state2);
            }
            bitShifted = materialized ? 32 : 16;
            j |= bitShifted;
        }
        if ((changed & 384) == 0) {
            if (composer.h(interactionSource)) {
                bitShifted = 256;
            } else {
                bitShifted = 128;
            }
            j |= bitShifted;
        }
        // 147 is 1 + 2 + 16 + 128, covering bit 0 and each parameter's unchanged bit. 146 means
        // all three are unchanged and bit 0 is clear.
        if (composer.R(j & 1, (j & 147) != 146)) {
            int l = 1;
            // l stays 1 when state2's bits 4–6 equal 32, or when bit 6 is set and f now reports a
            // change for state2.
            if ((j & 112) != 32 && ((j & 64) == 0 || !composer.f(state2))) {
                l = 0;
            }
            Object lock = composer.O();
            Object empty = d20.a;
            // Rebuilt on a state2 change, an interactionSource change or an empty slot.
            if (l != 0 || (j & 896) == 256 || lock == empty) {
                // fillIn captures state2 and interactionSource and is wrapped first in a jw1, then
                // in an fw1. The fw1 is the object the slot caches.
                j fillIn = new j((byte) 15);
                fillIn.S = state2;
                fillIn.R = interactionSource;
                VarHandle.storeStoreFence();
                jw1 wrapped = new jw1((byte) 22);
                wrapped.R = fillIn;
                VarHandle.storeStoreFence();
                fw1 context = new fw1();
                context.Q = wrapped;
                VarHandle.storeStoreFence();
                lock = context;
                composer.k0(context);
            }
            fw1 wrapper = (fw1) lock;
            // The second slot holds a b9 around content. It is rebuilt when content's bits 1–3
            // equal 4, when bit 3 is set and h reports a change, or when the slot is empty.
            if ((j & 14) != 4 && ((j & 8) == 0 || !composer.h(content))) {
                l = 0;
            } else {
                l = 1;
            }
            Object lock2 = composer.O();
            if (l != 0 || lock2 == empty) {
                b9 contentProvider = new b9((byte) 11);
                lock2 = contentProvider;
                contentProvider.R = content;
                VarHandle.storeStoreFence();
                composer.k0(lock2);
            }
            jy0 provider = (jy0) lock2;
            // Unlike the two slot objects, this is built on every run and becomes the body of a
            // composable lambda under key 1315155414.
            ReplacementFilter compositeKeyHash = new ReplacementFilter((byte) 9);
            compositeKeyHash.R = state2;
            compositeKeyHash.S = content;
            VarHandle.storeStoreFence();
            ComposableLambdaImpl3 inner = cu.N(1315155414, compositeKeyHash, composer);
            p9.a(wrapper, provider, DEFAULT_STYLE, inner, composer, 3456, 0);
        } else {
            composer.U();
        }
        no2 endRestartGroup = composer.t();
        if (endRestartGroup != null) {
            // Captures all three arguments and the caller's changed value.
            v9 restartLambda = new v9((byte) 6);
            restartLambda.T = content;
            restartLambda.U = state2;
            restartLambda.R = interactionSource;
            restartLambda.S = changed;
            VarHandle.storeStoreFence();
            endRestartGroup.d = restartLambda;
        }
    }

    public static final void themeColorFilter(int attrResId, long colorFilter, d01 composer, int changed) {
        Context context;
        int j;
        boolean l;
        int attr;
        int coerceIn;
        composer.b0(-1240244237);
        // The int and long arguments are checked with d and e. When the caller already set the
        // bits under mask 6, j starts at 0 before taking changed.
        if ((changed & 6) == 0) {
            j = composer.d(attrResId) ? 4 : 2;
        } else {
            j = 0;
        }
        j |= changed;
        if ((changed & 48) == 0) {
            j |= composer.e(colorFilter) ? 32 : 16;
        }
        if (composer.R(j & 1, (j & 19) != 18)) {
            context = (Context) composer.j(l6.b);
            // The resolved resource id is cached. It is looked up again only when attrResId's bits
            // 1–3 equal 4, when the context reports a change, or when the slot is empty.
            l = (j & 14) == 4 | composer.f(context);
            Object lock = composer.O();
            Object empty = d20.a;
            if (l || lock == empty) {
                int[] attrs = new int[1];
                attrs[0] = attrResId;
                TypedArray styled = context.obtainStyledAttributes(attrs);
                // getResourceId returns the default -1 when the attribute holds no resource.
                // recycle releases the TypedArray right after this single read.
                attr = styled.getResourceId(0, -1);
                styled.recycle();
                lock = Integer.valueOf(attr);
                composer.k0(lock);
            }
            attr = ((Number) lock).intValue();
            // The attribute did not resolve to a resource: nothing to draw
            if (attr == -1) {
                // This path stores a wb0 built with 1 and returns before the shared tail, which
                // stores a wb0 built with 0. Every call therefore stores exactly one of them when
                // t() is non-null.
                no2 endRestartGroup = composer.t();
                if (endRestartGroup != null) {
                    wb0 _t = new wb0((byte) 1);
                    _t.R = attrResId;
                    _t.S = colorFilter;
                    _t.T = changed;
                    VarHandle.storeStoreFence();
                    endRestartGroup.d = _t;
                }
                return;
            } else {
                Painter painterResource = k22.y(attr, 0, composer);
                // The tint is rebuilt only when colorFilter's bits 4–6 equal 32 or the slot is
                // empty. A change to attrResId alone keeps the cached tint.
                if ((j & 112) != 32) {
                    coerceIn = 0;
                } else {
                    coerceIn = 1;
                }
                Object lock2 = composer.O();
                if (coerceIn != 0 || lock2 == empty) {
                    // 16L is the unspecified color: no tint
                    if (colorFilter != 16L) {
                        // dx1.b0 turns the long color into the int color that BlendModeColorFilter
                        // takes. The ml keeps the filter, the source long and the mode argument 5.
                        int argb = dx1.b0(colorFilter);
                        BlendMode mode = oe1.L(5);
                        BlendModeColorFilter filter = new BlendModeColorFilter(argb, mode);
                        ml holder = new ml();
                        lock2 = holder;
                        holder.a = filter;
                        holder.b = colorFilter;
                        holder.c = 5;
                        VarHandle.storeStoreFence();
                    } else {
                        // The null is cached too, so later runs with the same colorFilter also
                        // draw without a tint.
                        lock2 = null;
                    }
                    composer.k0(lock2);
                }
                km.a(bb4.f0(w73.m(h12.a, x40.e), painterResource, null, q40.b, 0f, (ml) lock2, 22), composer, 0);
            }
        } else {
            composer.U();
        }
        no2 endRestartGroup = composer.t();
        if (endRestartGroup != null) {
            wb0 _t = new wb0((byte) 0);
            _t.R = attrResId;
            _t.S = colorFilter;
            _t.T = changed;
            VarHandle.storeStoreFence();
            endRestartGroup.d = _t;
        }
    }
}

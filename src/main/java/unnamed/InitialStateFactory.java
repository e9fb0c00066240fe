/*
 * Supplies a starting value chosen by the kind byte fixed at construction; each call to a builds a
 * new object or returns a shared constant or null. Kinds 3 and 4 give null, kinds 10 to 12 give
 * Unit, and kind 13 derives a count from the sysfs cpu directory. Any byte not listed, including
 * negative ones, falls to the default branch.
 */
package unnamed;

import java.io.File;
import java.lang.invoke.VarHandle;
import java.util.List;
import kotlin.Unit;

public final class InitialStateFactory implements jy0 {
    public final byte kind;

    public InitialStateFactory(byte value) {
        this.kind = value;
    }

    @Override
    public final Object a() {
        byte kind = this.kind;
        Unit defaultValue = Unit.INSTANCE;
        switch (kind) {
            case 0 -> {
                return new e03();
            }
            case 1 -> {
                z53 shapes = new z53();
                shapes.a = w53.a;
                shapes.b = w53.b;
                shapes.c = w53.c;
                shapes.d = w53.d;
                shapes.e = w53.f;
                shapes.f = w53.e;
                shapes.g = w53.g;
                shapes.h = w53.h;
                // The fence keeps the field writes above from being reordered after the store that
                // publishes the returned object.
                VarHandle.storeStoreFence();
                return shapes;
            }
            case 2 -> {
                return kj0.a(0.0F);
            }
            case 3, 4 -> {
                return null;
            }
            case 5 -> {
                return ut3.a;
            }
            case 6 -> {
                // Kinds 6 and 7 make the same ld1.a(0L) call.
                return ld1.a(0L);
            }
            case 7 -> {
                return ld1.a(0L);
            }
            case 8 -> {
                return zb0.a;
            }
            case 9 -> {
                // Fields p through D receive the same fifteen tt3 values as a through o, in the
                // same order.
                qt3 styles = new qt3();
                styles.a = tt3.d;
                styles.b = tt3.e;
                styles.c = tt3.f;
                styles.d = tt3.g;
                styles.e = tt3.h;
                styles.f = tt3.i;
                styles.g = tt3.m;
                styles.h = tt3.n;
                styles.i = tt3.o;
                styles.j = tt3.a;
                styles.k = tt3.b;
                styles.l = tt3.c;
                styles.m = tt3.j;
                styles.n = tt3.k;
                styles.o = tt3.l;
                styles.p = tt3.d;
                styles.q = tt3.e;
                styles.r = tt3.f;
                styles.s = tt3.g;
                styles.t = tt3.h;
                styles.u = tt3.i;
                styles.v = tt3.m;
                styles.w = tt3.n;
                styles.x = tt3.o;
                styles.y = tt3.a;
                styles.z = tt3.b;
                styles.A = tt3.c;
                styles.B = tt3.j;
                styles.C = tt3.k;
                styles.D = tt3.l;
                VarHandle.storeStoreFence();
                return styles;
            }
            case 10, 11, 12 -> {
                return defaultValue;
            }
            case 13 -> {
                // Counts the CPUs whose value reaches 70% of the highest; null when any value is missing.
                Integer coreCount = null;
                List values = dm.g0(new File("/sys/devices/system/cpu"));
                // An empty list skips the counting and returns null.
                if (!values.isEmpty()) {
                    for (Object value : values) {
                        // A single value of zero or below stops the scan and returns null, even if
                        // the others are positive.
                        if (((Number) value).intValue() <= 0) {
                            return coreCount;
                        }
                    }
                    int maxValue = ((Number) zx.z0(values)).intValue();
                    int count = 0;
                    for (Object value : values) {
                        // The 70% test uses double arithmetic and is inclusive: with maxValue 2000
                        // and values 2000, 1800 and 1000, the threshold is 1400.0 and the count is
                        // 2. The second clause is true only if count wraps past Integer.MAX_VALUE,
                        // which leads to ay.W and a throw.
                        if (((Number) value).intValue() >= maxValue * 0.7 && ++count < 0) {
                            ay.W();
                            throw null;
                        }
                    }
                    coreCount = count;
                }
                return coreCount;
            }
            case 14 -> {
                return d12.A(null);
            }
            default -> {
                // Only kind 14 passes null to d12.A; every other unlisted byte passes mo0.Q.
                return d12.A(mo0.Q);
            }
        }
    }
}

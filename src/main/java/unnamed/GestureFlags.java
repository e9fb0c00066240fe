/*
 * Copies vz1 long constants into named static fields once at class load, so callers read them
 * under these names.
 */
package unnamed;

public abstract class GestureFlags {
    public static final long FLAG_A;
    public static final long FLAG_B;
    public static final long FLAG_C;
    public static final long FLAG_D;
    public static final long FLAG_E;
    public static final long FLAG_F;
    public static final long FLAG_G;
    public static final long FLAG_H;
    public static final long FLAG_I;
    public static final long FLAG_J;
    public static final long FLAG_K;
    public static final long FLAG_L;
    public static final long FLAG_M;
    public static final long FLAG_N;
    public static final long FLAG_O;
    public static final long FLAG_P;
    public static final long FLAG_Q;
    public static final long FLAG_R;
    public static final long FLAG_S;
    public static final long FLAG_T;
    public static final long FLAG_U;

    static {
        FLAG_A = vz1.f;

        FLAG_B = vz1.d;

        FLAG_C = vz1.m;

        FLAG_D = vz1.H;

        FLAG_E = vz1.s;

        // FLAG_F is not a separate value: it copies FLAG_E, which is vz1.s, so the two compare
        // equal, and FLAG_E must be assigned before this line for it to compile.
        FLAG_F = FLAG_E;

        FLAG_G = vz1.c;

        FLAG_H = vz1.g;

        FLAG_I = vz1.D;

        FLAG_J = vz1.G;

        FLAG_K = vz1.K;

        FLAG_L = vz1.N;

        FLAG_M = vz1.R;

        FLAG_N = vz1.U;

        FLAG_O = vz1.J;

        FLAG_P = vz1.I;

        FLAG_Q = vz1.h;

        FLAG_R = vz1.Q;

        FLAG_S = vz1.P;

        FLAG_T = vz1.X;

        FLAG_U = vz1.W;

    }

}

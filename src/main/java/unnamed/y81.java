/*
 * Builds the shared c91 configuration a once, at class load. An nq2 is filled with s11.g0 and
 * oq2.c. Six options are then written into a br builder's w32: rv3.F set to 4, rv3.P set to
 * STILL_CAPTURE, i91.m and c91.U set to 0, i91.u set to the nq2 and g91.l set to fm0.d. The
 * builder's e() result becomes a.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class y81 {
    public static final c91 a;

    static {
        gd3 size = gd3.STILL_CAPTURE;
        s11 requestListener = s11.g0;
        Integer optionPriority = 0;

        oq2 sessionConfigOption = oq2.c;
        nq2 mutableOptionsBundle = new nq2();
        mutableOptionsBundle.a = requestListener;
        mutableOptionsBundle.b = sessionConfigOption;
        VarHandle.storeStoreFence();

        br imageCaptureOptionsBuilder = new br((byte) 3);
        w32 config = imageCaptureOptionsBuilder.b;
        config.q(rv3.F, 4);
        config.q(rv3.P, size);
        config.q(i91.m, optionPriority);
        config.q(i91.u, mutableOptionsBundle);
        config.q(c91.U, optionPriority);
        config.q(g91.l, fm0.d);

        a = imageCaptureOptionsBuilder.e();
    }
}

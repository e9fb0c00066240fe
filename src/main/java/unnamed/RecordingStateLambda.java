/*
 * Composable content that emits one box node holding a single indicator chosen from three fields.
 * It shows an fm2.a element when recording is true, otherwise a STOP KeyIcon when stopped is true,
 * otherwise a MIC KeyIcon, each drawn with color. g reads the fields once at its start, so they
 * must be set before the composer calls it.
 */
package unnamed;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

public final class RecordingStateLambda implements zy0 {
    public boolean recording;
    public long color;
    public boolean stopped;

    @Override
    public final Object g(Object composer, Object flags) {
        boolean recording = this.recording;
        long color = this.color;
        boolean stopped = this.stopped;
        d01 cmp = (d01) composer;
        int changedFlags = (Integer) flags;
        // Content is emitted only when cmp.R accepts bit 0 and the test that the low two bits
        // differ from 2. Flags of 2 make that test false; when cmp.R returns false, cmp.U runs
        // instead.
        if (cmp.R(changedFlags & 1, (changedFlags & 3) != 2)) {
            MeasurePolicy boxPolicy = km.c(s11.V, false);
            int compositeKeyHash = Long.hashCode(cmp.T);
            CompositionLocalMap localMap = cmp.l();
            Modifier modifier = h12.a;
            Modifier materialized = ay.O(cmp, modifier);
            x10.g.getClass();
            cmp.d0();
            if (cmp.S) {
                cmp.k(sj1.I0);
            } else {
                cmp.n0();
            }
            q02.K(s11.o0, cmp, boxPolicy);
            q02.K(s11.n0, cmp, localMap);
            Integer keyHash = compositeKeyHash;
            q02.K(s11.p0, cmp, keyHash);
            q02.J(cmp);
            q02.K(s11.m0, cmp, materialized);
            if (recording) {
                // Each branch opens its own group key with a0 and closes it with p(false), so
                // switching branches changes the key.
                cmp.a0(1860433767);
                fm2.a(w73.m(modifier, 20.0F), color, 2.0F, 0L, 0, 0.0F, cmp, 390, 56);
                cmp.p(false);
            } else if (stopped) {
                cmp.a0(1860440154);
                OtherVersion.callStatic("unnamed.DictationComposablesKt", "KeyIcon", OtherVersion.staticField("unnamed.KeyIconType", "STOP"), color, null, cmp, 6, 4);
                cmp.p(false);
            } else {
                cmp.a0(1860442009);
                OtherVersion.callStatic("unnamed.DictationComposablesKt", "KeyIcon", OtherVersion.staticField("unnamed.KeyIconType", "MIC"), color, null, cmp, 6, 4);
                cmp.p(false);
            }
            cmp.p(true);
        } else {
            cmp.U();
        }
        return Unit.INSTANCE;
    }

}

/*
 * Function2 that draws through CapitalizationRules with a remembered StateLambda built from
 * enabled and elapsed. It rebuilds the lambda only when either value changed or nothing has been
 * remembered yet.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import java.lang.invoke.VarHandle;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class StatefulContentLambda implements Function2 {
    public boolean enabled;
    public long elapsed;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        boolean z = this.enabled;
        long j = this.elapsed;
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // obj2 = 3 gives R(1, true) and obj2 = 2 gives R(0, false). When R returns false,
        // composer.U() runs in place of drawing.
        if (composer.R(intValue & 1, (intValue & 3) != 2)) {
            Modifier modifier = Sizes.fill(Palette.DEFAULT, 1.0f);
            // The non-short-circuit | makes sure both g and e are always called, even when the
            // first already reports a change.
            boolean changed = composer.g(z) | composer.e(j);
            Object remembered = composer.O();
            // Colors.EMPTY in the remembered slot means nothing has been stored yet, so a lambda
            // is built even when neither value changed.
            if (changed || remembered == Colors.EMPTY) {
                StateLambda lambda = new StateLambda((byte) 1);
                remembered = lambda;
                lambda.flag = z;
                lambda.value = j;
                VarHandle.storeStoreFence();
                composer.k0(remembered);
            }
            CapitalizationRules.draw(6, (Function1) remembered, composer, modifier);
        } else {
            composer.U();
        }
        return Unit.INSTANCE;
    }
}

/*
 * Function reference invoked as an Action, in two variants: variant 0 calls finish() on a
 * WritingCheckActivity receiver and returns Unit, and variant 1 returns the receiver
 * CompanionAppController's telemetryInspect() payload.
 */
package unnamed;

import com.cytavex.vocaphone.ui.WritingCheckActivity;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.Unit;

public final class TelemetryInspectRef extends FunctionReferenceImpl implements Action {
    public final byte variant;

    /**
     * This constructor always yields variant 0, so its receiver must be a WritingCheckActivity or
     * invoke throws ClassCastException.
     */
    public TelemetryInspectRef(int i, Object obj, Class cls, String str, String str2, int i2) {
        super(i, obj, cls, str, str2, i2);
        this.variant = 0;
    }

    public TelemetryInspectRef(Object obj) {
        super(0, obj, CompanionAppController.class, "telemetryInspect", "telemetryInspect()Lcom/cytavex/vocaphone/telemetry/TelemetryInspectPayload;", 0);
        this.variant = 1;
    }

    @Override // unnamed.Action
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                ((WritingCheckActivity) this.receiver).finish();
                return Unit.INSTANCE;
            default:
                return ((CompanionAppController) this.receiver).telemetryInspect();
        }
    }
}

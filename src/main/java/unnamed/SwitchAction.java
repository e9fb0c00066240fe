package unnamed;

import kotlin.Unit;

/**
 * Zero-argument action whose behaviour depends on kind: kind 0 runs a wrapped action, kind 1 sends
 * Unit to a pipeline's receiver, and any other kind writes state into a sound player's released
 * flag. Kinds 0 and 1 act only while state is true.
 */
public final class SwitchAction implements Action {
    public final byte kind;
    public Object result;
    public boolean state;

    /**
     * Leaves result null and state false, so callers must assign result before call().
     */
    public SwitchAction(byte b) {
        this.kind = b;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                Action action = (Action) this.result;
                if (this.state) {
                    action.call();
                }
                return Unit.INSTANCE;
            case 1:
                Pipeline pipeline = (Pipeline) this.result;
                boolean z = this.state;
                Unit unit = Unit.INSTANCE;
                if (z) {
                    // The send is skipped when the pipeline has no handle; the returned value is
                    // Unit either way.
                    Handle handleI = pipeline.handle();
                    if (handleI != null) {
                        ((Receiver) handleI).send(unit);
                    }
                }
                return unit;
            default:
                ((SoundEffectPlayer) this.result).released = this.state;
                return Unit.INSTANCE;
        }
    }

    public SwitchAction(SoundEffectPlayer soundEffectPlayer, boolean z) {
        this.kind = (byte) 2;
        this.result = soundEffectPlayer;
        this.state = z;
    }
}

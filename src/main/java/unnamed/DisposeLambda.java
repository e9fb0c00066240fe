package unnamed;

import androidx.compose.material3.TooltipState;
import androidx.compose.runtime.DisposableEffectResult;

/**
 * The bodies' DisposableEffect blocks, by kind. Kind 5 (the tooltip box): on leaving the
 * composition, tells the tooltip state (target) that it is disposed. Kind 25 (compose-ui's Dialog):
 * shows the dialog window (target) and, on leaving, dismisses it and disposes its composition.
 */
public final class DisposeLambda implements Callback1 {
    private final int kind;
    public Object target;

    public DisposeLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        switch (kind) {
            case 5: {
                TooltipState state = (TooltipState) target;
                return (DisposableEffectResult) state::onDispose;
            }
            case 25: {
                DialogWrapper dialog = (DialogWrapper) target;
                dialog.show();
                return (DisposableEffectResult) () -> {
                    dialog.dismiss();
                    dialog.disposeComposition();
                };
            }
            default:
                throw new IllegalStateException("DisposeLambda kind " + kind + " is not written");
        }
    }
}

/*
 * A no-argument callback whose invoke picks one of three behaviors by mode, each choosing between
 * target and another stored callback based on flag.
 */
package unnamed;

import kotlin.Unit;

public final class SwitchedTask implements ContinuationCallback {
    public boolean flag;
    public Action0 target;
    public Object callback;
    public Object payload;
    public final int mode;

    public SwitchedTask(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (mode) {
            case 0: {
                boolean flag = this.flag;
                ContinuationCallback cb = (ContinuationCallback) this.callback;
                String candidate = (String) this.payload;
                Action0 action = this.target;
                // flag wins: cb runs and the candidate is ignored; without flag, a null candidate
                // means nothing runs.
                if (flag) {
                    cb.a();
                } else if (candidate != null) {
                    action.l(candidate);
                }
                return unit;
            }
            case 1: {
                boolean flag = this.flag;
                Action0 selected = this.target;
                LocalModelDescriptor model = (LocalModelDescriptor) this.callback;
                Action0 fallback = (Action0) this.payload;
                // Both branches get the same model; flag only picks which action receives it.
                if (flag) {
                    selected.l(model);
                } else {
                    fallback.l(model);
                }
                return unit;
            }
            default: {
                boolean flag = this.flag;
                VocaPhoneSettings snapshot = (VocaPhoneSettings) this.payload;
                Action0 primaryAction = this.target;
                ContinuationCallback secondaryAction = (ContinuationCallback) this.callback;
                boolean usable = snapshot.hasUsableToken();
                // Computed before primaryAction runs; the secondary action follows only when flag
                // is false and the settings snapshot in payload has no usable token.
                boolean runSecondary = !flag && !usable;
                // primaryAction always receives flag, true or false, before any secondary call.
                primaryAction.l(flag);
                if (runSecondary) {
                    secondaryAction.a();
                }
                return unit;
            }
        }
    }

}

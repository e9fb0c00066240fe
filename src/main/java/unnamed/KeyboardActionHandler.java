/*
 * Runs an IME action code. Code 7 runs the action stored in keyboardActions when present and
 * otherwise falls back to the action holder; codes 6 and 5 call the focus manager with 1 or 2.
 * Codes 0 through 7 are accepted, and any other code goes to GlRenderOps.throwIllegalStateText and
 * yields false.
 */
package unnamed;

public final class KeyboardActionHandler {

    public mv0 focusManager;

    public ch1 keyboardActions;

    public ActionHolder actionHolder;

    /**
     * Never returns null: an unset field is reported by name through pe1.I, followed by throw
     * null.
     */
    public final ch1 getKeyboardActions() {
        ch1 keyboardActions = this.keyboardActions;
        if (keyboardActions != null) {
            return keyboardActions;
        }
        pe1.I("keyboardActions");
        throw null;
    }

    public final boolean runAction(int i) {
        ly0 action;
        if (i == 7) {
            action = getKeyboardActions().a;
        } else {
            // The other known actions only require the keyboard actions to be set.
            if (i == 2) {
                getKeyboardActions();
            } else if (i == 6) {
                getKeyboardActions();
            } else if (i == 5) {
                getKeyboardActions();
            } else if (i == 3) {
                getKeyboardActions();
            } else if (i == 4) {
                getKeyboardActions();
            } else if (i != 1 && i != 0) {
                GlRenderOps.throwIllegalStateText("invalid ImeAction");
                return false;
            }
            action = null;
        }
        // Example: code 6 with keyboardActions set leaves action null, so the focus manager gets
        // g(1, true) and the result is true; code 2 passes the same check but returns false.
        if (action != null) {
            action.l(this);
            return true;
        }
        if (i == 6) {
            mv0 focusManager = this.focusManager;
            if (focusManager != null) {
                ((pv0) focusManager).g(1, true);
                return true;
            }
            pe1.I("focusManager");
            throw null;
        }
        if (i == 5) {
            mv0 focusManager2 = this.focusManager;
            if (focusManager2 != null) {
                ((pv0) focusManager2).g(2, true);
                return true;
            }
            pe1.I("focusManager");
            throw null;
        }
        if (i == 7) {
            ActionHolder actionHolder = this.actionHolder;
            if (actionHolder != null) {
                ((ActionRunner2) actionHolder).run();
                return true;
            }
        }
        return false;
    }
}

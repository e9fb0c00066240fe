package unnamed;

import kotlin.Unit;

/**
 * Callback whose tabIndex picks what it passes to action: false, a SetupStatus, or a route string.
 */
public final class NavigationAction implements Callback0 {
    public final int tabIndex;

    public Action0 action;

    public NavigationAction(int tabIndex) {
        this.tabIndex = tabIndex;
    }

    @Override
    public Object call() {
        switch (this.tabIndex) {
            case 0: {
                // Index 0 passes a boolean, not a status.
                action.invoke(false);
                return Unit.INSTANCE;
            }
            case 1: {
                action.invoke(SetupStatus.HOME);
                return Unit.INSTANCE;
            }
            case 2: {
                action.invoke(SetupStatus.MODELS);
                return Unit.INSTANCE;
            }
            case 3: {
                action.invoke(SetupStatus.KEYBOARD);
                return Unit.INSTANCE;
            }
            case 4: {
                action.invoke(SetupStatus.DICTATION);
                return Unit.INSTANCE;
            }
            case 5: {
                action.invoke(SetupStatus.SNIPPETS);
                return Unit.INSTANCE;
            }
            case 6: {
                action.invoke(SetupStatus.STATS);
                return Unit.INSTANCE;
            }
            case 7: {
                action.invoke(SetupStatus.ABOUT);
                return Unit.INSTANCE;
            }
            case 8: {
                // Indexes 2 and 8 both go to MODELS.
                action.invoke(SetupStatus.MODELS);
                return Unit.INSTANCE;
            }
            case 9: {
                // Indexes 9 and 11 both pass "keyboard".
                action.invoke("keyboard");
                return Unit.INSTANCE;
            }
            case 10: {
                action.invoke("models");
                return Unit.INSTANCE;
            }
            case 11: {
                action.invoke("keyboard");
                return Unit.INSTANCE;
            }
            case 12: {
                action.invoke("dictation");
                return Unit.INSTANCE;
            }
            case 13: {
                action.invoke("connection");
                return Unit.INSTANCE;
            }
            case 14: {
                action.invoke("about");
                return Unit.INSTANCE;
            }
            default:
                // Any index beyond 14 passes an empty string.
                action.invoke("");
                return Unit.INSTANCE;
        }
    }
}

/*
 * Turns an integer fixed at construction into a fixed argument and passes it to action each time
 * invoke runs, always returning Unit. action must be set before invoke, since every branch calls
 * it.
 */
package unnamed;

import kotlin.Unit;

/**
 * Callback whose tabIndex picks what it passes to action: false, a SettingsPage, or a route string.
 */
public final class NavigationAction implements Callback0 {
    /**
     * Values 0 to 14 have their own case. Any other value, including a negative one, falls to the
     * default case and sends an empty string.
     */
    public final int tabIndex;

    public Action0 action;

    public NavigationAction(int tabIndex) {
        this.tabIndex = tabIndex;
    }

    @Override
    public Object invoke() {
        switch (this.tabIndex) {
            case 0: {
                action.invoke(false);
                return Unit.INSTANCE;
            }
            case 1: {
                action.invoke(SettingsPage.HOME);
                return Unit.INSTANCE;
            }
            case 2: {
                action.invoke(SettingsPage.MODELS);
                return Unit.INSTANCE;
            }
            case 3: {
                action.invoke(SettingsPage.KEYBOARD);
                return Unit.INSTANCE;
            }
            case 4: {
                action.invoke(SettingsPage.DICTATION);
                return Unit.INSTANCE;
            }
            case 5: {
                action.invoke(SettingsPage.SNIPPETS);
                return Unit.INSTANCE;
            }
            case 6: {
                action.invoke(SettingsPage.STATS);
                return Unit.INSTANCE;
            }
            case 7: {
                action.invoke(SettingsPage.ABOUT);
                return Unit.INSTANCE;
            }
            // Case 8 sends SettingsPage.MODELS, the same as case 2, so both values open the same
            // page.
            case 8: {
                action.invoke(SettingsPage.MODELS);
                return Unit.INSTANCE;
            }
            case 9: {
                action.invoke("keyboard");
                return Unit.INSTANCE;
            }
            case 10: {
                action.invoke("models");
                return Unit.INSTANCE;
            }
            // Case 11 sends "keyboard", the same as case 9.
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
                action.invoke("");
                return Unit.INSTANCE;
        }
    }
}

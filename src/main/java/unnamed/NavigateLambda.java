package unnamed;

/**
 * A settings hub menu entry's tap (ContentComposable): hands its page to callback. Kind 9 is the
 * clipboard entry while clipboard copy and paste is unavailable (it opens the models page, as the
 * hub says), 10 models, 11 keyboard, 12 dictation, 13 speech (the connection page), 14 about,
 * 15 the settings list.
 */
public final class NavigateLambda implements Callback0 {
    public final int kind;
    public Action0 callback;

    public NavigateLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        SettingsPage page;
        switch (kind) {
            case 11:
                page = SettingsPage.KEYBOARD;
                break;
            case 12:
                page = SettingsPage.DICTATION;
                break;
            case 13:
                page = SettingsPage.CONNECTION;
                break;
            case 14:
                page = SettingsPage.ABOUT;
                break;
            case 15:
                page = SettingsPage.SETTINGS;
                break;
            default:
                page = SettingsPage.MODELS;
                break;
        }
        return callback.invoke(page);
    }
}

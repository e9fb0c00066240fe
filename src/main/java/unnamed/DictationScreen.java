package unnamed;

/**
 * The main screen's three destinations, in the bottom bar's order (ImeCoroutine's deep links and
 * the home screen name it ScreenMode elsewhere: one enum).
 */
public enum DictationScreen {
    DICTATE,
    HISTORY,
    SETTINGS
}

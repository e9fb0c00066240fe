package unnamed;

/**
 * Where a dictation was started from: the keyboard's mic key, or the app and its companion path
 * (the launcher's default).
 */
public enum DictationSource {
    IME,
    COMPANION_APP
}

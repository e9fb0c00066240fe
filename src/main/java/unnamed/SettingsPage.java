package unnamed;

/**
 * The page the main screen's settings show (the intent's settings_page and the menu's entries);
 * HOME is the settings hub.
 */
public enum SettingsPage {
    HOME,
    MODELS,
    KEYBOARD,
    DICTATION,
    CONNECTION,
    SNIPPETS,
    STATS,
    ABOUT,
    DICTIONARY,
    SETTINGS,
    LANGUAGE,
    TRANSLATE
}

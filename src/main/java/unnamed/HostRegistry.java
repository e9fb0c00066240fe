package unnamed;

import java.util.List;

/**
 * Spoken language setting for transcription, and the target of a translation. AUTOMATIC lets the
 * recognizer detect the language; as a translation target it means no translation.
 */
public enum HostRegistry {
    AUTOMATIC("auto", "Automatic"),
    ARABIC("ar", "Arabic"),
    BULGARIAN("bg", "Bulgarian"),
    CANTONESE("yue", "Cantonese"),
    CHINESE("zh", "Chinese"),
    CROATIAN("hr", "Croatian"),
    CZECH("cs", "Czech"),
    DANISH("da", "Danish"),
    DUTCH("nl", "Dutch"),
    ENGLISH("en", "English"),
    ESTONIAN("et", "Estonian"),
    FINNISH("fi", "Finnish"),
    FRENCH("fr", "French"),
    GERMAN("de", "German"),
    GREEK("el", "Greek"),
    HEBREW("he", "Hebrew"),
    HINDI("hi", "Hindi"),
    HUNGARIAN("hu", "Hungarian"),
    INDONESIAN("id", "Indonesian"),
    ITALIAN("it", "Italian"),
    JAPANESE("ja", "Japanese"),
    KOREAN("ko", "Korean"),
    LATVIAN("lv", "Latvian"),
    LITHUANIAN("lt", "Lithuanian"),
    MALAY("ms", "Malay"),
    MALTESE("mt", "Maltese"),
    NORWEGIAN("no", "Norwegian"),
    PERSIAN("fa", "Persian"),
    POLISH("pl", "Polish"),
    PORTUGUESE("pt", "Portuguese"),
    ROMANIAN("ro", "Romanian"),
    RUSSIAN("ru", "Russian"),
    SLOVAK("sk", "Slovak"),
    SLOVENIAN("sl", "Slovenian"),
    SPANISH("es", "Spanish"),
    SWEDISH("sv", "Swedish"),
    TAGALOG("tl", "Tagalog"),
    THAI("th", "Thai"),
    TURKISH("tr", "Turkish"),
    UKRAINIAN("uk", "Ukrainian"),
    VIETNAMESE("vi", "Vietnamese");

    public static final HostRegistry DEFAULT = AUTOMATIC;

    /** Every language, in the order settings lists them. */
    public static final List<HostRegistry> ENTRIES = List.of(values());

    /** The language code: stored in preferences and sent to the recognizer. */
    public final String code;
    public final String key;
    public final String label;
    public final String displayName;

    HostRegistry(String code, String label) {
        this.code = code;
        this.key = code;
        this.label = label;
        this.displayName = label;
    }

    public final String getWireValue() {
        return code;
    }

    /** The language stored under code; a missing or unknown code gives DEFAULT. */
    public static HostRegistry parseHost(String code) {
        for (HostRegistry host : values()) {
            if (host.code.equals(code)) {
                return host;
            }
        }
        return DEFAULT;
    }
}

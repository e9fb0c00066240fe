package unnamed;

/**
 * The keys that KeyPainter draws as icons, in the order of its branches (its comments name SHIFT,
 * CAPS_LOCK and NEXT; DictationComposablesKt's KeyIcon calls, under the name IconKind, name DELETE,
 * ENTER, NEXT, SEARCH, DONE, PREVIOUS, EMOJI and GLOBE; MIC, STOP and CLIPBOARD are named after the
 * shapes drawn).
 */
public enum SpecialKey {
    MIC,
    STOP,
    SHIFT,
    CAPS_LOCK,
    DELETE,
    GLOBE,
    ENTER,
    SEARCH,
    NEXT,
    PREVIOUS,
    DONE,
    CLIPBOARD,
    EMOJI
}

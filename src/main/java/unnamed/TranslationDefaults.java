package unnamed;

/** Defaults of the translation setting. */
public final class TranslationDefaults {
    private TranslationDefaults() {}

    /** No translation: the transcript stays in the spoken language. */
    public static final HostRegistry NO_TARGET = HostRegistry.AUTOMATIC;
}

package unnamed;

/** How dictation is transcribed, in one line for the diagnostics summary (SettingsBlock kind 0). */
public final class SpeechEngines {
    private SpeechEngines() {}

    /** The line: label. */
    public static final class Description {
        public final String label;

        public Description(String label) {
            this.label = label;
        }
    }

    /**
     * local: transcription on the phone with modelName (null: none chosen); otherwise the gateway at
     * endpoint ("" when none is set up), whose last reported engine is provider. language is the
     * transcription language's code, variant the quality.
     */
    public static Description describe(boolean local, String modelName, String endpoint, String provider, String language,
                                       String variant) {
        String where;
        if (local) {
            where = modelName != null ? "On this phone \u00b7 " + modelName : "On this phone \u00b7 no model";
        } else if (endpoint == null || endpoint.isEmpty()) {
            where = "Gateway \u00b7 not set up";
        } else {
            where = "Gateway \u00b7 " + endpoint + (provider == null || provider.isEmpty() ? "" : " (" + provider + ")");
        }
        return new Description(where + " \u00b7 " + language + " \u00b7 " + variant.toLowerCase(java.util.Locale.ROOT));
    }
}

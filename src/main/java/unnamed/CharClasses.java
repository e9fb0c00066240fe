package unnamed;

/** Character classes for placing dictated text next to what is already typed. */
public final class CharClasses {
    private CharClasses() {
    }

    /** True for Unicode punctuation (connectors, dashes, brackets, quotes and other punctuation). */
    public static boolean isPunctuation(char c) {
        switch (Character.getType(c)) {
            case Character.CONNECTOR_PUNCTUATION:
            case Character.DASH_PUNCTUATION:
            case Character.START_PUNCTUATION:
            case Character.END_PUNCTUATION:
            case Character.INITIAL_QUOTE_PUNCTUATION:
            case Character.FINAL_QUOTE_PUNCTUATION:
            case Character.OTHER_PUNCTUATION:
                return true;
            default:
                return false;
        }
    }
}

package unnamed;

/** The action passed with a string to an xi2 target, chosen by kind (WritingSuggestionsKt.performSuspend passes 14). */
public final class nm3 {
    public final byte kind;

    public nm3(byte kind) {
        this.kind = kind;
    }
}

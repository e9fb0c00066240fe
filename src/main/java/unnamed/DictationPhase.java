package unnamed;

/**
 * Where a dictation stands. It starts IDLE; a missing permission, gateway or model stops it in
 * PERMISSION_REPAIR; otherwise it runs LISTENING, FINALIZING, UPLOADING or TRANSCRIBING, then
 * INSERTING, and ends INSERTED, READY_TO_INSERT (the text kept for the user to insert) or FAILED.
 */
public enum DictationPhase {
    IDLE,
    PERMISSION_REPAIR,
    LISTENING,
    FINALIZING,
    UPLOADING,
    TRANSCRIBING,
    INSERTING,
    INSERTED,
    READY_TO_INSERT,
    FAILED;

    /** True from listening until the text is inserted or kept, or the dictation fails. */
    public final boolean isBusy() {
        switch (this) {
            case LISTENING:
            case FINALIZING:
            case UPLOADING:
            case TRANSCRIBING:
            case INSERTING:
                return true;
            default:
                return false;
        }
    }

    /** True while the microphone records (the dictation page offers Cancel and Finish then). */
    public final boolean isRecording() {
        return this == LISTENING;
    }
}

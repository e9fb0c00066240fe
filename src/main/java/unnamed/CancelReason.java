package unnamed;

/** Why a model download was cancelled. */
public enum CancelReason {
    /** The user cancelled it, or picked another model. */
    USER,
    /** The app stopped it (the service or the process went away). */
    SYSTEM
}

package unnamed;

/** What VocaUtils.resolveStatus makes of the setup: a step needs the user, a model is awaited, or ready. */
public enum SetupState {
    NEEDS_ATTENTION,
    WAITING_FOR_MODEL,
    READY
}

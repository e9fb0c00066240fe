package unnamed;

/**
 * What keeps a dictation from starting, shown while it waits in PERMISSION_REPAIR: a permission,
 * the gateway, or the on-device model.
 */
public enum ModelStatus {
    MICROPHONE,
    NOTIFICATIONS,
    GATEWAY_NOT_CONFIGURED,
    MODEL_DOWNLOADING,
    MODEL_PREPARING,
    LOCAL_MODEL_UNAVAILABLE
}

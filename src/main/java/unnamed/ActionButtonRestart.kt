package unnamed

/**
 * RecordingActionButton's restart (kind 2): composes it again with the same arguments (in
 * ComposeUtilsKt.kt, out of the build for now, so reached by name).
 */
class ActionButtonRestart(@JvmField val kind: Int) : Function2<Any?, Any?, Any?> {
    @JvmField var streamState: DictationState? = null
    @JvmField var languageState: VocaPhoneSettings? = null
    @JvmField var onStartRecording: Function0<*>? = null
    @JvmField var onCancelTap: Function0<*>? = null
    @JvmField var onCancelLongPress: Function0<*>? = null
    @JvmField var onConfirmPress: Function1<Any?, *>? = null
    @JvmField var onRetryLocal: Function0<*>? = null
    @JvmField var changed: Int = 0

    override fun invoke(composer: Any?, force: Any?): Any? {
        OtherVersion.callStatic("unnamed.ComposeUtilsKtKt", "RecordingActionButton", streamState, languageState, onStartRecording,
            onCancelTap, onCancelLongPress, onConfirmPress, onRetryLocal, Composer.of(composer), KeyFlags.updateChangedFlags(changed or 1))
        return Unit
    }
}

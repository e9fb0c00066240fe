package unnamed

import androidx.compose.ui.Modifier

/**
 * TranscriptionScreen's restart: composes the dictation page again with the same arguments (in
 * ComposeUtilsKt.kt, out of the build for now, so reached by name; the page keeps no changed flags).
 */
class TranscriptionScreenRestart : Function2<Any?, Any?, Any?> {
    @JvmField var streamState: DictationState? = null
    @JvmField var onContextUp: VocaPhoneSettings? = null
    @JvmField var languageState: VocaPhoneSettings? = null
    @JvmField var onStartRecording: Function0<*>? = null
    @JvmField var onCancelTap: Function0<*>? = null
    @JvmField var onCancelLongPress: Function0<*>? = null
    @JvmField var onConfirmPress: Function1<Any?, *>? = null
    @JvmField var onResend: Function0<*>? = null
    @JvmField var onSecondaryAction: Function0<*>? = null
    @JvmField var onTertiaryAction: Function0<*>? = null
    @JvmField var onDismissDraft: Function0<*>? = null
    @JvmField var onResume: Function0<*>? = null
    @JvmField var onUserResize: Function0<*>? = null
    @JvmField var onStageState: Function1<Any?, *>? = null
    @JvmField var onHandleContainer: Function0<*>? = null
    @JvmField var onBeginInteraction: Function0<*>? = null
    @JvmField var onForcedIndeterminate: Function0<*>? = null
    @JvmField var modifier: Modifier? = null

    override fun invoke(composer: Any?, force: Any?): Any? {
        OtherVersion.callStatic("unnamed.ComposeUtilsKtKt", "TranscriptionScreen", streamState, onContextUp, languageState,
            onStartRecording, onCancelTap, onCancelLongPress, onConfirmPress, onResend, onSecondaryAction, onTertiaryAction,
            onDismissDraft, onResume, onUserResize, onStageState, onHandleContainer, onBeginInteraction, onForcedIndeterminate,
            modifier, Composer.of(composer), 1)
        return Unit
    }
}

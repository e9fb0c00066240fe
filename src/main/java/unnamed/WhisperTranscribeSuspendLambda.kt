/*
 * Runs, chosen by switchId, either an on-device transcription or a context switch that wraps a
 * transcription block, as a two-argument suspend lambda. The transcription body (switchId 1) makes
 * blocking WhisperLib calls on a native context handle without suspending and returns a
 * TranscriptionResult. The other body (switchId 0) builds a TranscribeBlockLambda from its
 * captured callbacks and the scope passed to invoke, then runs it through
 * CoroutineLaunchers.runWithContext. invoke always goes through create, which copies the captured
 * fields into a fresh instance for the given continuation.
 */
package unnamed

import com.cytavex.vocaphone.local.WhisperLib
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class WhisperTranscribeSuspendLambda : SuspendLambdaBase, TripleFunction {
    val switchId: Int
    val captured1: Any?
    val captured2: Any?
    val captured3: Any?
    val captured4: Any?
    val flag: Boolean
    val captured5: Any?
    var label: Int = 0
    /**
     * For switchId 1 this field holds the WhisperContext. For switchId 0 it holds the scope
     * between create and invokeSuspend, and it is cleared once the block has taken the scope.
     */
    var pendingSession: Any? = null

    constructor(
        context: WhisperContext?,
        threads: Int,
        samples: FloatArray?,
        language: String?,
        fixedLanguage: String?,
        accuracy: AccuracyLevel?,
        z: Boolean,
        prompt: String?,
        completion: Continuation<Any?>?
    ) : super(2, completion) {
        // The thread count is kept in label, because this body never suspends and does not use
        // label as a resume point. create copies label back out as the thread count.
        this.switchId = 1
        this.pendingSession = context
        this.label = threads
        this.captured1 = samples
        this.captured2 = language
        this.captured3 = fixedLanguage
        this.captured4 = accuracy
        this.flag = z
        this.captured5 = prompt
    }

    constructor(
        dispatchContext: DispatchContext?,
        firstCallback: NoArgFunction?,
        firstHandler: Action0?,
        secondCallback: NoArgFunction?,
        z: Boolean,
        secondHandler: Action0?,
        completion: Continuation<Any?>?
    ) : super(2, completion) {
        // firstHandler goes to captured4 and secondCallback to captured3. create and invokeSuspend
        // read the slots in the same order, so the pairing is kept.
        this.switchId = 0
        this.captured1 = dispatchContext
        this.captured2 = firstCallback
        this.captured4 = firstHandler
        this.captured3 = secondCallback
        this.flag = z
        this.captured5 = secondHandler
    }

    override fun invoke(o: Any?, o1: Any?): Any? {
        val unit = Unit
        val scope = o as TaskScope?
        val completion = o1 as Continuation<Any?>?
        return when (switchId) {
            0 -> (create(completion, scope) as WhisperTranscribeSuspendLambda).invokeSuspend(unit)
            else -> (create(completion, scope) as WhisperTranscribeSuspendLambda).invokeSuspend(unit)
        }
    }

    override fun create(completion: Continuation<Any?>?, o: Any?): Continuation<Any?>? {
        when (switchId) {
            0 -> {
                val lambda = WhisperTranscribeSuspendLambda(
                    captured1 as DispatchContext?,
                    captured2 as NoArgFunction?,
                    captured4 as Action0?,
                    captured3 as NoArgFunction?,
                    flag,
                    captured5 as Action0?,
                    completion
                )
                lambda.pendingSession = o
                return lambda
            }
            else -> return WhisperTranscribeSuspendLambda(
                pendingSession as WhisperContext?,
                label,
                captured1 as FloatArray?,
                captured2 as String?,
                captured3 as String?,
                captured4 as AccuracyLevel?,
                flag,
                captured5 as String?,
                completion
            )
        }
    }

    override fun invokeSuspend(obj: Any?): Any? {
        if (this.switchId != 0) {
            // Accuracy, fixedLanguage, language, the samples and the prompt are all cast as
            // non-null. A null in any of them fails at its cast rather than reaching the native
            // call.
            val accuracy = captured4 as AccuracyLevel
            var fixedLanguage = captured3 as String
            val language = captured2 as String
            ResultChecks.throwOnFailure(obj)
            val context = pendingSession as WhisperContext
            val handle = context.handle
            // A handle of 0 marks a released context and goes to Logger.illegalState before any
            // native call.
            if (handle == 0L) {
                Logger.illegalState(
                    "Whisper context has been released"
                )
                return null
            }
            val whisper = WhisperLib.Companion
            val threads = label
            val samples = captured1 as FloatArray
            var str2 = "auto"
            if (!Equality.areEqual(language, "auto")) {
                str2 = language
            }
            val z = fixedLanguage.length > 0
            // Accuracy ordinals map to the strategy and the float passed to fullTranscribe.
            // Ordinal 0 gives strategy 0 and 0.0, ordinal 1 gives strategy 0 and 1.0, and ordinal
            // 2 gives strategy 3 and 0.5. Any other ordinal goes to Logger.noWhenBranchMatched.
            val ordinal = accuracy.ordinal
            val strategy: Int
            if (ordinal != 0 && ordinal != 1) {
                if (ordinal != 2) {
                    Logger.noWhenBranchMatched()
                    return null
                }
                strategy = 3
            } else {
                strategy = 0
            }
            val ordinal1 = accuracy.ordinal
            val f: Float
            if (ordinal1 != 0) {
                if (ordinal1 != 1) {
                    if (ordinal1 != 2) {
                        Logger.noWhenBranchMatched()
                        return null
                    }
                    f = 0.5f
                } else {
                    f = 1.0f
                }
            } else {
                f = 0.0f
            }
            // Audio context scaled to the clip length, at least 768; 1500 or more passes 0
            val audioContext: Int
            // For example, 48,000 samples give 300, which is raised to 768, and 160,000 give 1000.
            // 300,000 give 1875, which is 1500 or more and so becomes 0. With flag false, 0 is
            // passed.
            if (this.flag) {
                var scaled = Math.ceil((captured1 as FloatArray).size / 320.0 * 2.0).toInt()
                if (scaled < 768) {
                    scaled = 768
                }
                audioContext = if (scaled >= 1500) 0 else scaled
            } else {
                audioContext = 0
            }
            // A return of 0 counts as success. Any other value goes to Logger.illegalState with a
            // message suggesting a lower accuracy or a smaller model.
            if (whisper.fullTranscribe(
                    handle,
                    threads,
                    samples,
                    str2,
                    z,
                    strategy,
                    f,
                    audioContext,
                    captured5 as String
                ) == 0
            ) {
                val sb = StringBuilder()
                // Segments are concatenated in index order without separators, and the combined
                // text is trimmed once.
                val textSegmentCount = whisper.getTextSegmentCount(context.handle)
                for (i3 in 0 until textSegmentCount) {
                    sb.append(WhisperBindings.lib.getTextSegment(context.handle, i3))
                }
                val text = TextHelpers.trim(sb.toString()).toString()
                val detectedLanguage = WhisperBindings.lib.getDetectedLanguage(context.handle)
                // The reported language is a non-empty fixedLanguage if there is one. Otherwise it
                // is the detected language when language is auto, and language itself in any other
                // case. For example, an empty fixedLanguage, language auto and detected en give
                // en.
                if (fixedLanguage.length == 0) {
                    fixedLanguage = if (language == "auto") {
                        detectedLanguage
                    } else {
                        language
                    }
                }
                return TranscriptionResult(text, fixedLanguage)
            }
            Logger.illegalState(
                "The on-device model could not decode this recording. Try the Fast or Balanced accuracy setting, or a smaller model."
            )
            return null
        } else {
            val scope = pendingSession as TaskScope?
            val suspended = COROUTINE_SUSPENDED
            if (label != 0) {
                if (label != 1) {
                    Logger.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                ResultChecks.throwOnFailure(obj)
            } else {
                ResultChecks.throwOnFailure(obj)
                val block = TranscribeBlockLambda(
                    captured2 as NoArgFunction?,
                    captured4 as Action0?,
                    captured3 as NoArgFunction?,
                    flag,
                    scope,
                    captured5 as Action0?,
                    null
                )
                // pendingSession is cleared after the block takes the scope. label is set to 1
                // before runWithContext, so a resume returns Unit.
                pendingSession = null
                this.label = 1
                if (CoroutineLaunchers.runWithContext(captured1 as DispatchContext?, block, this) === suspended) {
                    return suspended
                }
            }
            return Unit
        }
    }
}

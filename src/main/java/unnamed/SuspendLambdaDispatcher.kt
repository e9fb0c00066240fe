/*
 * Runs one of twenty-two coroutine bodies, chosen by caseIndex, each as a resumable state machine.
 * create builds a fresh instance for each run: it copies receiver and captured across, or puts the
 * call's value into receiver. invoke calls create and then starts invokeSuspend with Unit. Before
 * each suspending call a body stores its next step in label and passes itself as the continuation;
 * if the callee returns COROUTINE_SUSPENDED, the body returns it too, and a later invokeSuspend
 * call with the resumed value continues at the stored step. Cases 12 to 19 each save one setting
 * through the view model's settings, and case 19 then relaunches case 11 as the view model's
 * prepareJob.
 */
package unnamed

import android.view.View
import android.view.textclassifier.TextClassifier
import com.cytavex.vocaphone.R
import com.cytavex.vocaphone.ime.VocaPhoneInputMethodService
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

// Several suspend lambdas merged into one class: caseIndex selects the body,
// receiver holds the lambda's argument (or a captured value), captured holds the other capture.
class SuspendLambdaDispatcher(
    @JvmField var receiver: Any?,
    @JvmField val captured: Any?,
    completion: Continuation<Any?>?,
    @JvmField val caseIndex: Int
) : SuspendLambda(2, completion), BinaryAction {

    /**
     * Resume point of the running body: 0 means not yet started, each body sets it before a
     * suspending call, and any value a case has no branch for ends in the "resume before invoke"
     * IllegalStateException.
     */
    @JvmField var label = 0

    /**
     * Leaves receiver null. Case 19 uses this form to build a case 11 instance with the view model
     * as captured and no completion; create also uses it for cases 1, 2, 9 and 11 and then fills
     * receiver from the call's value.
     */
    constructor(captured: Any?, completion: Continuation<Any?>?, caseIndex: Int) :
        this(null, captured, completion, caseIndex)

    /**
     * Each call returns a new instance, so label and receiver start fresh for every run. The
     * two-capture cases copy both fields, and cases 5 and 20 copy only captured. The casts are to
     * nullable types, so a null field passes, while a field of another type throws
     * ClassCastException. Any caseIndex outside 0..20 produces an instance with index 21.
     */
    override fun create(completion: Continuation<*>, value: Any?): Continuation<*> = when (caseIndex) {
        0     -> SuspendLambdaDispatcher(receiver as TextClassifier?, captured as BinaryAction?,
                                         completion as Continuation<Any?>, 0)
        // value is the lambda's argument. Case 1 reads it as a CoroutineScope, case 2 checks its
        // context for a transaction, and case 9 emits it.
        1     -> SuspendLambdaDispatcher(captured as Callback?, completion as Continuation<Any?>, 1).also { it.receiver = value }
        2     -> SuspendLambdaDispatcher(captured as Action0?, completion as Continuation<Any?>, 2).also { it.receiver = value }
        3     -> SuspendLambdaDispatcher(receiver as DragDelta?, captured as DragNode?,
                                         completion as Continuation<Any?>, 3)
        4     -> SuspendLambdaDispatcher(receiver as FlowProvider?, captured as EventSink?,
                                         completion as Continuation<Any?>, 4)
        // receiver starts null here; the case 5 body stores the per-item action in it only while a
        // receive is pending.
        5     -> SuspendLambdaDispatcher(captured as ChannelConsumer?, completion as Continuation<Any?>, 5)
        6     -> SuspendLambdaDispatcher(receiver as AnimationHolder?, captured as TransitionSpec?,
                                         completion as Continuation<Any?>, 6)
        7     -> SuspendLambdaDispatcher(receiver as JobHandle?, captured as Finisher?,
                                         completion as Continuation<Any?>, 7)
        8     -> SuspendLambdaDispatcher(receiver as SetLoader?, captured as Releasable?,
                                         completion as Continuation<Any?>, 8)
        9     -> SuspendLambdaDispatcher(captured as SettingsCollector?, completion as Continuation<Any?>, 9).also { it.receiver = value }
        10    -> SuspendLambdaDispatcher(receiver as VocaPhoneInputMethodService?, captured as String?,
                                         completion as Continuation<Any?>, 10)
        11    -> SuspendLambdaDispatcher(captured as DictationViewModel?,
                                         completion as Continuation<Any?>, 11).also { it.receiver = value }
        12    -> SuspendLambdaDispatcher(receiver as DictationViewModel?, captured as GainSetting?,
                                         completion as Continuation<Any?>, 12)
        13    -> SuspendLambdaDispatcher(receiver as DictationViewModel?, captured as DictationTone?,
                                         completion as Continuation<Any?>, 13)
        14    -> SuspendLambdaDispatcher(receiver as DictationViewModel?, captured as KeyboardHeight?,
                                         completion as Continuation<Any?>, 14)
        15    -> SuspendLambdaDispatcher(receiver as DictationViewModel?, captured as AudioRoute?,
                                         completion as Continuation<Any?>, 15)
        16    -> SuspendLambdaDispatcher(receiver as DictationViewModel?, captured as InputOption?,
                                         completion as Continuation<Any?>, 16)
        17    -> SuspendLambdaDispatcher(receiver as DictationViewModel?, captured as SplitKeyboardMode?,
                                         completion as Continuation<Any?>, 17)
        18    -> SuspendLambdaDispatcher(receiver as DictationViewModel?, captured as DictationStyle?,
                                         completion as Continuation<Any?>, 18)
        19    -> SuspendLambdaDispatcher(receiver as DictationViewModel?, captured as ModelOptions?,
                                         completion as Continuation<Any?>, 19)
        20    -> SuspendLambdaDispatcher(captured as DictationViewModel?,
                                         completion as Continuation<Any?>, 20)
        else  -> SuspendLambdaDispatcher(receiver as ViewHolderHelper?, captured as View?,
                                         completion as Continuation<Any?>, 21)
    }

    /**
     * p1 is the lambda's argument and p2 the caller's continuation. The copy from create starts at
     * label 0, so resuming it with Unit runs its body from the first step. The return is either
     * the body's result or COROUTINE_SUSPENDED.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p2 as Continuation<Any?>, p1) as SuspendLambdaDispatcher).invokeSuspend(Unit)

    /**
     * result is Unit on the first run and the resumed value on later runs. Each case either
     * finishes with a value, throws, or returns COROUTINE_SUSPENDED after recording its step in
     * label.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        return when (caseIndex) {
            // Runs the captured BinaryAction on the classifier and returns whatever it returns,
            // which may be COROUTINE_SUSPENDED. A null classifier ends the body at once with null,
            // and captured is not touched.
            0 -> when (label) {
                0 -> {
                    resultOrThrow(result)
                    val classifier = receiver as TextClassifier?
                    if (classifier != null) {
                        // Set before the call so that a resumption lands in branch 1, which hands
                        // the action's resumed result back as the body's result.
                        label = 1
                        (captured as BinaryAction).invoke(classifier, this)
                    } else null
                }
                1 -> {
                    resultOrThrow(result)
                    result
                }
                else -> error("call to 'resume' before 'invoke' with coroutine")
            }
            // Puts the callback and the lambda's scope into a CollectorLambda, collects the
            // callback's flow with it, and ends with Unit once collect returns or resumes.
            1 -> when (label) {
                0 -> {
                    resultOrThrow(result)
                    val callback = captured as Callback
                    val scope = receiver as CoroutineScope
                    val flow = callback.flowSource.flow()
                    val collector = CollectorLambda(6)
                    collector.first = callback
                    collector.second = scope
                    label = 1
                    // A suspended collect is passed up as COROUTINE_SUSPENDED; any other value
                    // collect returns is dropped and replaced by Unit. Most cases below end the
                    // same way.
                    if (flow.collect(collector, this) === suspended) suspended else Unit
                }
                1 -> {
                    resultOrThrow(result)
                    Unit
                }
                else -> error("call to 'resume' before 'invoke' with coroutine")
            }
            2 -> when (label) {
                0 -> {
                    resultOrThrow(result)
                    // The action runs only when the scope's context holds a TransactionElement.
                    // Otherwise error throws IllegalStateException before label changes, and the
                    // action never runs.
                    if ((receiver as CoroutineScope).coroutineContext.get(TransactionElement.Key) != null) {
                        label = 1
                        (captured as Action0).invoke(this)
                    } else {
                        error("Expected a TransactionElement in the CoroutineContext but none was found.")
                    }
                }
                // Returns the action's resumed result unchanged, as case 0 does.
                1 -> {
                    resultOrThrow(result)
                    result
                }
                else -> error("call to 'resume' before 'invoke' with coroutine")
            }
            3 -> when (label) {
                0 -> {
                    resultOrThrow(result)
                    val delta = receiver as DragDelta
                    // Example: a delta with reversed true and amount 5 hands (-1.0, 5) to
                    // Offsets.scaled; with reversed false the same delta hands (1.0, 5).
                    val direction = if (delta.reversed) -1.0f else 1.0f
                    val handler = (captured as DragNode).dragHandler
                    val scaled = Offsets.scaled(direction, delta.amount)
                    label = 1
                    if (handler.dispatch(scaled, false, this) === suspended) suspended else Unit
                }
                1 -> {
                    resultOrThrow(result)
                    Unit
                }
                else -> error("call to 'resume' before 'invoke' with coroutine")
            }
            4 -> when (label) {
                0 -> {
                    resultOrThrow(result)
                    // Collects the provider's flow with a SinkCollector that holds the captured
                    // EventSink, and ends with Unit.
                    val flow = (receiver as FlowProvider).flow()
                    val collector = SinkCollector(4)
                    collector.sink = captured as EventSink
                    label = 1
                    if (flow.collect(collector, this) === suspended) suspended else Unit
                }
                1 -> {
                    resultOrThrow(result)
                    Unit
                }
                else -> error("call to 'resume' before 'invoke' with coroutine")
            }
            // Receives items from the channel and hands each to the action
            // until the counter drops to zero.
            5 -> {
                val consumer = captured as ChannelConsumer
                when (label) {
                    0 -> {
                        resultOrThrow(result)
                        // Precondition for a fresh run: the counter must be above zero, or check
                        // throws IllegalStateException. After this the body falls into the receive
                        // loop below.
                        check((consumer.counter as Counter).count.get() > 0)
                    }
                    1 -> {
                        // Resumed from a receive: result is the item, and the action saved in
                        // receiver before the suspension is taken back. receiver is then cleared
                        // before the action runs.
                        val action = receiver as SuspendAction
                        resultOrThrow(result)
                        receiver = null
                        label = 2
                        if (action.invoke(result, this) === suspended) return suspended
                        // The counter drops by one per item, after that item's action finishes,
                        // and the body ends only when it reaches exactly zero. Example: from 2,
                        // the first item leaves 1 and the loop goes on; the second leaves 0 and
                        // returns Unit.
                        if ((consumer.counter as Counter).count.decrementAndGet() == 0) return Unit
                    }
                    // Resumed after an action that suspended: only the decrement is left before
                    // the loop goes on.
                    2 -> {
                        resultOrThrow(result)
                        if ((consumer.counter as Counter).count.decrementAndGet() == 0) return Unit
                    }
                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }
                // Each pass checks that the consumer's scope is still active, rereads action and
                // channel from the consumer, and then receives and handles one item. The loop is
                // left only when the counter reaches zero, on an exception, or by suspending.
                while (true) {
                    Jobs.ensureActive((consumer.scope as CoroutineScope).coroutineContext)
                    val action = consumer.action as SuspendAction
                    val channel = consumer.channel as ItemChannel
                    // The action is kept in receiver across the receive, so branch 1 can find it
                    // on resumption.
                    receiver = action
                    label = 1
                    val item = channel.receive(this)
                    // receive returns the item when it completes at once and COROUTINE_SUSPENDED
                    // otherwise. Either suspension breaks out to return the marker, and the loop
                    // continues later through branch 1 or 2.
                    if (item === suspended) break
                    receiver = null
                    label = 2
                    if (action.invoke(item, this) === suspended) break
                    if ((consumer.counter as Counter).count.decrementAndGet() == 0) return Unit
                }
                suspended
            }
            6 -> when (label) {
                0 -> {
                    resultOrThrow(result)
                    // Animates the holder's Animatable toward 0.0 with the captured
                    // TransitionSpec.
                    val animatable = (receiver as AnimationHolder).animatable as Animatable
                    val spec = captured as TransitionSpec
                    label = 1
                    if (Animatable.animateTo(animatable, 0.0f, spec, this, 12) === suspended) suspended else Unit
                }
                1 -> {
                    resultOrThrow(result)
                    Unit
                }
                else -> error("call to 'resume' before 'invoke' with coroutine")
            }
            // Two ordered steps: join the job, then call the finisher. Label 1 resumes after the
            // join and falls through to the finish call; label 2 resumes after finish and ends the
            // body.
            7 -> {
                when (label) {
                    0 -> {
                        resultOrThrow(result)
                        label = 1
                        if ((receiver as JobHandle).join(this) === suspended) return suspended
                    }
                    1 -> resultOrThrow(result)
                    2 -> {
                        resultOrThrow(result)
                        return Unit
                    }
                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }
                // Reached directly when join returned without suspending, or through label 1 after
                // it resumed.
                label = 2
                if ((captured as Finisher).finish(this) === suspended) suspended else Unit
            }
            // Releases once the set is loaded or loading fails; not while suspended.
            8 -> {
                val releasable = captured as Releasable
                // loaded is the loader's return value on the first run, or the resumed value at
                // label 1. A throw from load or from the resumed result releases the releasable
                // and is then rethrown.
                val loaded = when (label) {
                    0 -> {
                        resultOrThrow(result)
                        try {
                            label = 1
                            (receiver as SetLoader).load(this)
                        } catch (e: Throwable) {
                            releasable.release()
                            throw e
                        }
                    }
                    1 -> try {
                        resultOrThrow(result)
                        result
                    } catch (e: Throwable) {
                        releasable.release()
                        throw e
                    }
                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }
                // Returning here keeps the releasable held until the body resumes at label 1.
                if (loaded === suspended) return suspended
                try {
                    // The cast to Set is the only check on the loaded value. Any other type throws
                    // ClassCastException, which also releases before it propagates. The load
                    // failure, resume failure, cast failure and success paths each call release
                    // once.
                    loaded as Set<*>
                } catch (e: Throwable) {
                    releasable.release()
                    throw e
                }
                releasable.release()
                Unit
            }
            9 -> when (label) {
                0 -> {
                    // The argument is read into a local and receiver is cleared before emitting.
                    // On resumption, branch 1 only checks the result.
                    val value = receiver
                    resultOrThrow(result)
                    receiver = null
                    label = 1
                    if ((captured as SettingsCollector).emit(value, this) === suspended) suspended else Unit
                }
                1 -> {
                    resultOrThrow(result)
                    Unit
                }
                else -> error("call to 'resume' before 'invoke' with coroutine")
            }
            // Queries shorter than three characters are ignored.
            10 -> when (label) {
                0 -> {
                    resultOrThrow(result)
                    val service = receiver as VocaPhoneInputMethodService
                    val settings = service.controller.settings
                    val query = captured as String
                    label = 1
                    val trimmed = query.trim()
                    // Trimming comes before the length test. Example: "  ab " trims to "ab" with
                    // length 2, so the body ends with Unit without switching context. "abc"
                    // instead runs QueryLambda in withContext, on a dispatcher built from the
                    // settings' executor.
                    val outcome = if (trimmed.length < 3) Unit
                        else ContextRunner.withContext(DispatcherFactory.from(settings.executor),
                                                       QueryLambda(trimmed, null, 0), this)
                    if (outcome === suspended) suspended else Unit
                }
                1 -> {
                    resultOrThrow(result)
                    Unit
                }
                else -> error("call to 'resume' before 'invoke' with coroutine")
            }
            // Failures of prepare are caught and dropped.
            11 -> {
                val controller = (captured as DictationViewModel).controller
                // Step one reads the first value of the settings data store, and step two calls
                // prepare. Label 1 resumes with the snapshot. Label 2 resumes after prepare, and a
                // failure there is also passed to createFailure, whose result is discarded.
                val loaded = when (label) {
                    0 -> {
                        resultOrThrow(result)
                        label = 1
                        val first = FlowOps.first(controller.settings.dataStore, this)
                        if (first === suspended) return suspended
                        first
                    }
                    1 -> {
                        resultOrThrow(result)
                        result
                    }
                    2 -> {
                        try {
                            resultOrThrow(result)
                        } catch (e: Throwable) {
                            createFailure(e)
                        }
                        return Unit
                    }
                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }
                val snapshot = loaded as SettingsSnapshot
                // Nothing is prepared when the snapshot is disabled or its token is empty; both
                // end the body with Unit.
                if (!snapshot.enabled) return Unit
                val token = snapshot.token
                if (token.length <= 0) return Unit
                // The try covers the reads of the client, option, model options and detail as well
                // as prepare, so a throw from any of them is also swallowed.
                try {
                    val client = controller.sessionClient
                    val option = snapshot.primaryOption().value
                    val modelOptions = snapshot.modelOptions
                    val detail = snapshot.secondaryValue()
                    label = 2
                    if (client.prepare(token, option, modelOptions, detail, this) === suspended) return suspended
                } catch (e: Throwable) {
                    createFailure(e)
                }
                Unit
            }
            // Saves the captured GainSetting's value under SettingKeys.gain. Cases 13, 14, 16, 17
            // and 18 have the same two-step shape with their own key, while 15 and 19 add a step
            // after the save.
            12 -> when (label) {
                0 -> {
                    resultOrThrow(result)
                    val settings = (receiver as DictationViewModel).controller.settings
                    val gain = captured as GainSetting
                    label = 1
                    if (settings.set(SettingKeys.gain, gain.value, this) === suspended) suspended else Unit
                }
                1 -> {
                    resultOrThrow(result)
                    Unit
                }
                else -> error("call to 'resume' before 'invoke' with coroutine")
            }
            13 -> when (label) {
                0 -> {
                    resultOrThrow(result)
                    val settings = (receiver as DictationViewModel).controller.settings
                    val tone = captured as DictationTone
                    label = 1
                    if (settings.set(SettingKeys.dictationTone, tone.value, this) === suspended) suspended else Unit
                }
                1 -> {
                    resultOrThrow(result)
                    Unit
                }
                else -> error("call to 'resume' before 'invoke' with coroutine")
            }
            14 -> when (label) {
                0 -> {
                    resultOrThrow(result)
                    val settings = (receiver as DictationViewModel).controller.settings
                    val height = captured as KeyboardHeight
                    label = 1
                    if (settings.set(SettingKeys.keyboardHeight, height.value, this) === suspended) suspended else Unit
                }
                1 -> {
                    resultOrThrow(result)
                    Unit
                }
                else -> error("call to 'resume' before 'invoke' with coroutine")
            }
            // After saving, clears the message in the UI state.
            15 -> {
                val viewModel = receiver as DictationViewModel
                when (label) {
                    0 -> {
                        resultOrThrow(result)
                        val settings = viewModel.controller.settings
                        val route = captured as AudioRoute
                        label = 1
                        if (settings.set(SettingKeys.audioRoute, route.value, this) === suspended) return suspended
                    }
                    // Resuming at label 1 goes straight to the state update, the same point a save
                    // that did not suspend reaches.
                    1 -> resultOrThrow(result)
                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }
                val state = viewModel.uiState
                // Compare-and-set retry: if another writer changes the state between reading value
                // and compareAndSet, the copy is rebuilt from the newer value, so that change is
                // kept and only message becomes null.
                while (true) {
                    val value = state.value
                    if (state.compareAndSet(value, (value as SettingsUiState).copy(message = null))) break
                }
                Unit
            }
            16 -> when (label) {
                0 -> {
                    resultOrThrow(result)
                    val settings = (receiver as DictationViewModel).controller.settings
                    val option = captured as InputOption
                    label = 1
                    if (settings.set(SettingKeys.inputOption, option.value, this) === suspended) suspended else Unit
                }
                1 -> {
                    resultOrThrow(result)
                    Unit
                }
                else -> error("call to 'resume' before 'invoke' with coroutine")
            }
            17 -> when (label) {
                0 -> {
                    resultOrThrow(result)
                    val settings = (receiver as DictationViewModel).controller.settings
                    val mode = captured as SplitKeyboardMode
                    label = 1
                    if (settings.set(SettingKeys.splitKeyboardMode, mode.value, this) === suspended) suspended else Unit
                }
                1 -> {
                    resultOrThrow(result)
                    Unit
                }
                else -> error("call to 'resume' before 'invoke' with coroutine")
            }
            18 -> when (label) {
                0 -> {
                    resultOrThrow(result)
                    val settings = (receiver as DictationViewModel).controller.settings
                    val style = captured as DictationStyle
                    label = 1
                    if (settings.set(SettingKeys.dictationStyle, style.value, this) === suspended) suspended else Unit
                }
                1 -> {
                    resultOrThrow(result)
                    Unit
                }
                else -> error("call to 'resume' before 'invoke' with coroutine")
            }
            // After saving, restarts the job that runs case 11.
            19 -> {
                val viewModel = receiver as DictationViewModel
                when (label) {
                    0 -> {
                        resultOrThrow(result)
                        val settings = viewModel.controller.settings
                        val options = captured as ModelOptions
                        label = 1
                        if (settings.set(SettingKeys.modelOptions, options.value, this) === suspended) return suspended
                    }
                    1 -> resultOrThrow(result)
                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }
                // The previous prepare job, if any, is cancelled before the new one is stored, so
                // prepareJob refers to the newest launch. The new case 11 run rereads the
                // settings, including the options just saved.
                viewModel.prepareJob?.cancel(null)
                viewModel.prepareJob = Builders.launch(
                    ViewModelScopes.of(viewModel),
                    null,
                    null,
                    SuspendLambdaDispatcher(viewModel, null, 11),
                    3
                )
                Unit
            }
            // Marks loading while the items are fetched and stored.
            20 -> {
                val viewModel = captured as DictationViewModel
                val loading = viewModel.loading
                val target: ObservableValue
                val loaded: Any?
                when (label) {
                    0 -> {
                        resultOrThrow(result)
                        // Loading is set true before the fetch. A failure of loadItems, whether
                        // thrown at once or delivered on resumption, sets it back to false before
                        // rethrowing.
                        loading.updateState(null, true)
                        target = viewModel.items
                        // The items target is kept in receiver so that the label 1 branch can find
                        // it after resumption.
                        receiver = target
                        label = 1
                        loaded = try {
                            viewModel.loadItems(this)
                        } catch (e: Throwable) {
                            loading.updateState(null, false)
                            throw e
                        }
                        if (loaded === suspended) return suspended
                    }
                    1 -> {
                        target = receiver as ObservableValue
                        try {
                            resultOrThrow(result)
                        } catch (e: Throwable) {
                            loading.updateState(null, false)
                            throw e
                        }
                        loaded = result
                    }
                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }
                // Loading is reset after a successful fetch; if loadItems fails, the flag is
                // reset before the exception propagates.
                target.setValue(loaded)
                loading.updateState(null, false)
                Unit
            }
            // Clears the view's composition context tag if it still points at this helper.
            else -> {
                val helper = receiver as ViewHolderHelper
                val view = captured as View
                when (label) {
                    0 -> {
                        resultOrThrow(result)
                        try {
                            label = 1
                            // Runs RecomposeLambda under the helper's effectContext. The tag is
                            // cleared on a throw from this call, on a failed resumption, and after
                            // completion, but not while the call is suspended.
                            if (FlowOps.withContext(helper.effectContext, RecomposeLambda(2, null, 3), this) === suspended) {
                                return suspended
                            }
                        } catch (e: Throwable) {
                            // Identity check: if the view's composition context now refers to
                            // anything other than this helper, the tag is left in place.
                            if (ViewCompositions.compositionContextOf(view) === helper) {
                                view.setTag(R.id.androidx_compose_ui_view_composition_context, null)
                            }
                            throw e
                        }
                    }
                    1 -> try {
                        resultOrThrow(result)
                    } catch (e: Throwable) {
                        if (ViewCompositions.compositionContextOf(view) === helper) {
                            view.setTag(R.id.androidx_compose_ui_view_composition_context, null)
                        }
                        throw e
                    }
                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }
                if (ViewCompositions.compositionContextOf(view) === helper) {
                    view.setTag(R.id.androidx_compose_ui_view_composition_context, null)
                }
                Unit
            }
        }
    }
}

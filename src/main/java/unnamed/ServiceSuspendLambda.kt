/*
 * Hosts seven one-argument suspend bodies, chosen by switchId, that share the fields captured1 and
 * captured2. They launch an IR handler in a scope, run an action mode until its session completes,
 * publish a pending item while it is awaited, read store state, read a binary file, and save the
 * language or the dictation style setting. invoke builds a fresh instance bound to the given
 * continuation and starts it, so each run has its own label. Bodies 3 and 4 also keep values they
 * need after a suspension in captured1, which is why that field is mutable.
 */
package unnamed

import android.os.Looper
import com.cytavex.vocaphone.ime.VocaPhoneInputMethodService
import java.io.FileInputStream
import java.io.FileNotFoundException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class ServiceSuspendLambda : SuspendLambdaBase, Action0 {
    /**
     * label is the resume point: 0 before the first run, then the number set just before each
     * suspending call.
     */
    var label: Int = 0
    val switchId: Int
    var captured1: Any? = null
    val captured2: Any?

    constructor(captured1: Any?, captured2: Any?, completion: Continuation?, switchId: Int) : super(1, completion) {
        this.switchId = switchId
        this.captured1 = captured1
        this.captured2 = captured2
    }

    /**
     * Used by bodies 3 and 4, which start with captured1 null and fill it during the run.
     */
    constructor(captured2: Any?, completion: Continuation?, switchId: Int) : super(1, completion) {
        this.switchId = switchId
        this.captured2 = captured2
    }

    /**
     * The receiver is never run; a copy with the same captured values is run instead. Any switchId
     * above 5 builds a body 6 copy.
     */
    override fun invoke(o: Any?): Any? {
        val unit = Unit
        val completion = o as Continuation?
        return when (switchId) {
            0 -> ServiceSuspendLambda(
                captured1 as EventSource?,
                captured2 as IrHandler?,
                completion,
                0
            ).invokeSuspend(unit)
            1 -> ServiceSuspendLambda(
                captured1 as ActionModeController?,
                captured2 as ActionModeRequest?,
                completion,
                1
            ).invokeSuspend(unit)
            2 -> ServiceSuspendLambda(
                captured1 as ActiveItemHolder?,
                captured2 as PendingItem?,
                completion,
                2
            ).invokeSuspend(unit)
            3 -> ServiceSuspendLambda(
                captured2 as StoreCore?,
                completion,
                3
            ).invokeSuspend(unit)
            4 -> ServiceSuspendLambda(
                captured2 as FileSource?,
                completion,
                4
            ).invokeSuspend(unit)
            5 -> ServiceSuspendLambda(
                captured1 as VocaPhoneInputMethodService?,
                captured2 as Language?,
                completion,
                5
            ).invokeSuspend(unit)
            else -> ServiceSuspendLambda(
                captured1 as VocaPhoneInputMethodService?,
                captured2 as DictationStyle?,
                completion,
                6
            ).invokeSuspend(unit)
        }
    }

    override fun invokeSuspend(obj: Any?): Any? {
        var unit: Any? = Unit
        when (this.switchId) {
            0 -> {
                val suspended = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label == 1) {
                        ResultChecks.throwOnFailure(obj)
                    } else {
                        Logger.illegalState("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    ResultChecks.throwOnFailure(obj)
                    val source = captured1 as EventSource?
                    val scope = ScopeLambda(2)
                    scope.source = source
                    // The handler lambda receives the same EventSource that the scope lambda
                    // carries. Once runInScope finishes, either directly or on a label 1 resume,
                    // the body returns Unit.
                    val block = HandlerSuspendLambda(captured2 as IrHandler?, source, null, 3)
                    this.label = 1
                    if (CoroutineLaunchers.runInScope(scope, block, this) === suspended) {
                        unit = suspended
                    }
                }
                return unit
            }
            1 -> {
                // The finished signal and the view are read before the label check. The cleanup
                // after the await needs them both on the first call and on the resume.
                val controller = captured1 as ActionModeController
                val finishedSignal = controller.finishedSignal
                val view = controller.view
                val suspended = COROUTINE_SUSPENDED
                var failure: Throwable? = null
                if (label != 0) {
                    if (label != 1) {
                        Logger.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        ResultChecks.throwOnFailure(obj)
                    } catch (e: Throwable) {
                        failure = e
                    }
                } else {
                    ResultChecks.throwOnFailure(obj)
                    // Each run gets a new session with its own completion channel. The await below
                    // suspends on that channel, so the action mode stays up until the channel is
                    // completed.
                    val session = ActionModeSession()
                    val completion = ChannelFactory.create(0, 7, null)
                    session.completion = completion
                    val request = captured2 as ActionModeRequest?
                    val primaryHandler = ActionModeHandlerLambda(0)
                    primaryHandler.controller = controller
                    primaryHandler.request = request
                    val secondaryHandler = ActionModeHandlerLambda(1)
                    secondaryHandler.controller = controller
                    secondaryHandler.request = request
                    var callbacks = ActionModeCallbacks()
                    callbacks.session = session
                    callbacks.primaryHandler = primaryHandler
                    callbacks.secondaryHandler = secondaryHandler
                    callbacks.view = view
                    // A non-null callbacksOverride can swap in its own ActionModeCallbacks. A null
                    // return keeps the ones built here.
                    val callbacksOverride = controller.callbacksOverride
                    if (callbacksOverride != null) {
                        val replaced = callbacksOverride.invoke(callbacks) as ActionModeCallbacks?
                        if (replaced != null) {
                            callbacks = replaced
                        }
                    }
                    // When view.handler is null, the compared looper is null. In that case a
                    // thread with no Looper starts the mode directly, and any thread with a Looper
                    // posts the start task.
                    val handler = view.handler
                    // Off the view's thread the action mode is started by a posted task
                    if (Looper.myLooper() !== handler?.looper) {
                        // The start task is created once and cached on the controller, so later
                        // posts reuse it and the cleanup below can remove it by identity; each run
                        // hands it its own callbacks and session.
                        var startTask = controller.startTask
                        if (startTask == null) {
                            startTask = StartActionModeTask(1)
                            startTask.controller = controller
                            controller.startTask = startTask
                        }
                        startTask.callbacks = callbacks
                        startTask.session = session
                        view.post(startTask)
                    } else {
                        val modeCallback = FloatingActionModeCallback()
                        modeCallback.callbacks = callbacks
                        // A null action mode returns Unit at once, before the await and before the
                        // finished signal and cleanup below run.
                        val mode = view.startActionMode(modeCallback, 1) ?: return unit
                        controller.actionMode = mode
                    }
                    // Any throw from the await, including one delivered on a label 1 resume, is
                    // held in failure. This lets the cleanup that follows run before the failure
                    // is rethrown.
                    try {
                        this.label = 1
                        if (completion.await(this) === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                // Cleanup signals finished and ends the mode on the view's thread, posting the
                // finish task when running off that thread. It then drops any pending start task
                // from the view's queue and clears controller.actionMode.
                finishedSignal.signal()
                val handler = view.handler
                if (Looper.myLooper() !== handler?.looper) {
                    var finishTask = controller.finishTask
                    if (finishTask == null) {
                        // Like the start task, the finish task is created once per controller and
                        // reused on later posts.
                        val task = FinishActionModeTask(4)
                        finishTask = task
                        task.controller = controller
                        controller.finishTask = finishTask
                    }
                    view.post(finishTask)
                } else {
                    val mode = controller.actionMode
                    if (mode != null) {
                        mode.finish()
                    }
                }
                val startTask = controller.startTask
                if (startTask != null) {
                    view.removeCallbacks(startTask)
                }
                controller.actionMode = null
                if (failure != null) {
                    throw failure
                }
                return unit
            }
            2 -> {
                val item = captured2 as PendingItem
                // The holder's current value is read once and reused. As a result, the object that
                // is set to item is the same object that is later reset to null.
                val current = (captured1 as ActiveItemHolder).current
                val suspended = COROUTINE_SUSPENDED
                var failure: Throwable? = null
                if (label != 0) {
                    if (label != 1) {
                        Logger.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        ResultChecks.throwOnFailure(obj)
                    } catch (e: Throwable) {
                        failure = e
                    }
                } else {
                    ResultChecks.throwOnFailure(obj)
                    // The item stays published in current until item.done completes. The reset to
                    // null below runs whether the await ends normally or with a failure, and any
                    // failure is rethrown afterwards.
                    try {
                        current.setValue(item)
                        this.label = 1
                        if (item.done.await(this) === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                current.setValue(null)
                if (failure != null) {
                    throw failure
                }
                return unit
            }
            3 -> {
                val store = captured2 as StoreCore
                val suspended = COROUTINE_SUSPENDED
                val state: Any?
                if (label == 2) {
                    val cause = captured1 as Throwable?
                    ResultChecks.throwOnFailure(obj)
                    val intValue = (obj as Number).toInt()
                    state = ReadFailure(intValue, cause)
                } else {
                    var value: Any? = obj
                    var failure: Throwable? = null
                    if (label == 0) {
                        ResultChecks.throwOnFailure(obj)
                        // Three cases are all handled the same way below: a synchronous throw from
                        // readFromStorage, a failed label 1 resume, and a value that does not cast
                        // to StoreState.
                        try {
                            this.label = 1
                            value = store.readFromStorage(true, this)
                            if (value === suspended) {
                                return suspended
                            }
                        } catch (e: Throwable) {
                            failure = e
                        }
                    } else if (label == 1) {
                        try {
                            ResultChecks.throwOnFailure(obj)
                        } catch (e: Throwable) {
                            failure = e
                        }
                    } else {
                        Logger.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // A null read result casts cleanly, so it is returned as ResultPair(null,
                    // true).
                    var readState: Any? = null
                    if (failure == null) {
                        try {
                            readState = value as StoreState?
                        } catch (e: Throwable) {
                            failure = e
                        }
                    }
                    if (failure != null) {
                        // A failed read is reported together with the stored version
                        val connection = store.connection()
                        // The failure is kept in captured1, and label is set to 2 before
                        // readVersion. If the version read suspends, the resume can still pair the
                        // version with this failure.
                        captured1 = failure
                        this.label = 2
                        val version = connection.readVersion()
                        if ((version as Any?) === suspended) {
                            return suspended
                        }
                        val intValue = (version as Number).toInt()
                        readState = ReadFailure(intValue, failure)
                    }
                    state = readState
                }
                // Both a read state and a ReadFailure are wrapped in ResultPair with true.
                return ResultPair(state, true)
            }
            4 -> {
                val source = captured2 as FileSource
                val suspended = COROUTINE_SUSPENDED
                // Labels 0 and 1 share one try. A FileNotFoundException from opening the file,
                // from the read, or from a label 1 resume is therefore caught by the same handler
                // below.
                if (label == 0 || label == 1) {
                    if (label == 0) {
                        ResultChecks.throwOnFailure(obj)
                    }
                    try {
                        val stream: FileInputStream
                        var value: Any? = obj
                        if (label == 0) {
                            stream = FileInputStream(source.file)
                            try {
                                // The stream is saved in captured1 before the read, so a label 1
                                // resume can find it again and close it.
                                captured1 = stream
                                this.label = 1
                                value = BinaryFile.read(stream)
                                if (value === suspended) {
                                    return suspended
                                }
                            } catch (e: Throwable) {
                                IoHelpers.closeFinally(stream, e)
                                throw e
                            }
                        } else {
                            stream = captured1 as FileInputStream
                            try {
                                ResultChecks.throwOnFailure(obj)
                            } catch (e: Throwable) {
                                IoHelpers.closeFinally(stream, e)
                                throw e
                            }
                        }
                        // A read that returns without suspending is closed and returned here.
                        IoHelpers.closeFinally(stream, null)
                        return value
                    } catch (e: FileNotFoundException) {
                        // A missing file falls through to the existence check below
                    }
                    // If the file exists by now, it is opened and read again under label 2. If the
                    // file is still missing, the body returns BinaryReader(true) instead of
                    // throwing.
                    if (source.file.exists()) {
                        val stream = try {
                            FileInputStream(source.file)
                        } catch (e: Exception) {
                            // A FileNotFoundException from this second attempt is passed through
                            // IoHelpers.wrapMissingFile with the file's parent path. Other
                            // exceptions propagate unchanged.
                            throw if (e is FileNotFoundException) IoHelpers.wrapMissingFile(source.file.parent, e) else e
                        }
                        val value: Any? = try {
                            captured1 = stream
                            this.label = 2
                            BinaryFile.read(stream)
                        } catch (e: Throwable) {
                            try {
                                IoHelpers.closeFinally(stream, e)
                                throw e
                            } catch (e2: Exception) {
                                throw if (e2 is FileNotFoundException) IoHelpers.wrapMissingFile(source.file.parent, e2) else e2
                            }
                        }
                        // A suspended second read returns here with the stream still open, and the
                        // label 2 branch closes it later.
                        if (value === suspended) {
                            return suspended
                        }
                        try {
                            IoHelpers.closeFinally(stream, null)
                            return value
                        } catch (e: Exception) {
                            throw if (e is FileNotFoundException) IoHelpers.wrapMissingFile(source.file.parent, e) else e
                        }
                    }
                    return BinaryReader(true)
                } else if (label == 2) {
                    // A label 2 resume closes the stream saved in captured1 and returns the
                    // resumed value. It applies the same wrapping to FileNotFoundException.
                    val stream = captured1 as FileInputStream
                    try {
                        ResultChecks.throwOnFailure(obj)
                    } catch (e: Throwable) {
                        try {
                            IoHelpers.closeFinally(stream, e)
                            throw e
                        } catch (e2: Exception) {
                            throw if (e2 is FileNotFoundException) IoHelpers.wrapMissingFile(source.file.parent, e2) else e2
                        }
                    }
                    try {
                        IoHelpers.closeFinally(stream, null)
                        return obj
                    } catch (e: Exception) {
                        throw if (e is FileNotFoundException) IoHelpers.wrapMissingFile(source.file.parent, e) else e
                    }
                } else {
                    Logger.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }
            5 -> {
                val suspended = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label == 1) {
                        ResultChecks.throwOnFailure(obj)
                    } else {
                        Logger.illegalState("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    ResultChecks.throwOnFailure(obj)
                    // captured1 must hold the service and captured2 a Language; a null in either
                    // fails the non-null casts.
                    val service = captured1 as VocaPhoneInputMethodService
                    val store = service.settings().store
                    val language = captured2 as Language
                    this.label = 1
                    // The language's code is saved under SettingKeys.LANGUAGE in the service's
                    // settings store. The body ends with Unit whether put completes at once or on
                    // a label 1 resume.
                    if (store.put(SettingKeys.LANGUAGE, language.code, this) === suspended) {
                        unit = suspended
                    }
                }
                return unit
            }
            else -> {
                val suspended = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label == 1) {
                        ResultChecks.throwOnFailure(obj)
                    } else {
                        Logger.illegalState("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    ResultChecks.throwOnFailure(obj)
                    val service = captured1 as VocaPhoneInputMethodService
                    val store = service.settings().store
                    val dictationStyle = captured2 as DictationStyle
                    this.label = 1
                    if (store.put(SettingKeys.DICTATION_STYLE, dictationStyle.code, this) === suspended) {
                        unit = suspended
                    }
                }
                return unit
            }
        }
    }
}

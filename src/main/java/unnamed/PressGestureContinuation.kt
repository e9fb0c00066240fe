/*
 * Handles one press on a control whose meaning depends on the current dictation phase. On press it
 * copies the phase, whether a menu action exists and the touch slop into a shared
 * SelectionSnapshotHolder, then launches two coroutines in the outer scope that share that object
 * and the same callbacks. The loop follows the same pointer, and moving past the slop before a
 * hold marks the press as moved and opens the menu when one exists. On release the jobs are
 * cancelled and the final state picks an outcome, which performHaptics turns into haptic feedback
 * plus a callback. The step and saved locals persist in fields across suspensions.
 */
package unnamed

import android.view.HapticFeedbackConstants
import android.view.View
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import androidx.compose.runtime.MutableState

class PressGestureContinuation(
  val touchSlop: Float,
  val scope: LaunchScope,
  val stateFlow: MutableState<Any?>,
  val listeningFlow: MutableState<Any?>,
  val hostView: View,
  val onTapAction: MutableState<Any?>,
  val onHoldAction: MutableState<Any?>,
  val onReleaseAction: MutableState<Any?>,
  val onCancelAction: MutableState<Any?>,
  val hapticDuration: Long,
  completion: CoroutineContinuation?
) : SuspendLambda(completion), BinaryFunction {

  /**
   * Holds the pointer scope receiver between resumptions; create stores it here before the first
   * run.
   */
  var result: Any? = null
  /**
   * State-machine step: 0 before the first run, 1 while awaiting the initial press, 2 while
   * awaiting later pointer events; any other value is rejected.
   */
  var resumeLabel: Byte = 0

  /**
   * These four fields hold the locals that must survive a suspension at step 2.
   */
  var pressChange: PointerChange? = null
  var gestureState: SelectionSnapshotHolder? = null
  var tapJob: CancellableJob? = null
  var holdJob: CancellableJob? = null

  override fun invoke(
    p1: Any?,
    p2: Any?
  ): Any? {
    // Builds a fresh instance bound to the receiver scope and starts it at once, so each call runs
    // an independent gesture.
    val receiver = p1 as CoroutineScope3?
    val completion = p2 as CoroutineContinuation?
    return (create(completion, receiver) as PressGestureContinuation).invokeSuspend(Unit)
  }

  override fun create(
    completion: CoroutineContinuation?,
    value: Any?
  ): CoroutineContinuation {
    val continuation = PressGestureContinuation(
        touchSlop,
        scope,
        stateFlow,
        listeningFlow,
        hostView,
        onTapAction,
        onHoldAction,
        onReleaseAction,
        onCancelAction,
        hapticDuration,
        completion
    )
    continuation.result = value
    return continuation
  }

  override fun invokeSuspend(value: Any?): Any? {
    val pointerScope = result as CoroutineScope3
    val suspended = COROUTINE_SUSPENDED
    val down: PointerChange
    val state: SelectionSnapshotHolder
    val tap: CancellableJob
    val hold: CancellableJob
    val resumed: Boolean
    if (resumeLabel.toInt() == 2) {
      // Resumed while waiting for the next pointer event.
      down = pressChange!!
      state = gestureState!!
      tap = tapJob!!
      hold = holdJob!!
      // The event delivered by this resume is checked inside the try below, so a failed resume
      // still cancels both jobs.
      resumed = true
    } else {
      val first: Any?
      if (resumeLabel.toInt() == 0) {
        ResultChecks.throwOnFailure(value)
        result = pointerScope
        resumeLabel = 1
        // Suspends until the first press; if the result is ready at once, execution falls through
        // with it in first.
        first = PointerAwaits.awaitDown(pointerScope, this, 3)
        if (first === suspended) {
          return suspended
        }
      } else if (resumeLabel.toInt() == 1) {
        ResultChecks.throwOnFailure(value)
        first = value
      } else {
        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
        return null
      }
      down = first as PointerChange
      down.consume()

      // The phase and menu presence are read once at press time, so later changes to these states
      // do not alter this press's snapshot.
      val phase = stateFlow.value as DictationPhase
      val hasMenu = listeningFlow.value as Action? != null
      state = SelectionSnapshotHolder()
      state.phase = phase
      state.hasMenu = hasMenu
      state.touchSlop = touchSlop
      // Only a phase that maps to START lets the gesture start; LISTENING maps to FINISH, blocked
      // phases to NONE and PERMISSION_REPAIR to RECHECK_SETUP, so each of those leaves canStart
      // false.
      state.canStart = (when {
        phase == DictationPhase.LISTENING -> PhaseAction.FINISH
        phase.isBlocked() -> PhaseAction.NONE
        phase == DictationPhase.PERMISSION_REPAIR -> PhaseAction.RECHECK_SETUP
        else -> PhaseAction.START
      }) == PhaseAction.START

      // Both coroutines receive the same state object; this method reads holding and handled from
      // it but never sets them.
      tap = CoroutineLaunchers.launch(
          scope, null, null,
          ModelLoaderCoroutine(
              state, hostView, stateFlow, onTapAction, onHoldAction,
              onReleaseAction, listeningFlow, onCancelAction, null
          ),
          3
      )

      hold = CoroutineLaunchers.launch(
          scope, null, null,
          PressHoldCoroutine(
              hapticDuration, state, hostView, stateFlow, onTapAction, onHoldAction,
              onReleaseAction, listeningFlow, onCancelAction, null
          ),
          3
      )
      resumed = false
    }

    try {
      var event: Any?
      if (resumed) {
        ResultChecks.throwOnFailure(value)
        event = value
      } else {
        result = pointerScope
        pressChange = down
        gestureState = state
        tapJob = tap
        holdJob = hold
        resumeLabel = 2
        event = pointerScope.awaitEvent(PointerPass.Main, this)
        if (event === suspended) {
          return suspended
        }
      }
      while (true) {
        // Only changes for the pointer that started the gesture count; if that pointer is missing,
        // the loop ends as if it had been released.
        val change = (event as PointerEvent).changes.firstOrNull {
          ValueChecks.areEqual((it as PointerChange).id, down.id)
        } as PointerChange? ?: break
        val position = change.position
        if (!change.pressed) {
          change.consume()
          break
        }
        // Positions pack two floats into a long: x in the high bits, y in the low bits.
        val dx = Float.fromBits((position shr 32).toInt()) -
            Float.fromBits((down.position shr 32).toInt())
        val dy = Float.fromBits((position and 0xffffffffL).toInt()) -
            Float.fromBits((down.position and 0xffffffffL).toInt())
        // Slop is checked only until the press holds, opens the menu or moves past the slop, so
        // the menu can open at most once per press.
        val outcome: GestureOutcome? =
          if (state.canStart && !state.holding && !state.menuOpened && !state.movedPastSlop) {
            val slop = state.touchSlop
            // Squared distances avoid a square root; for example slop 8 with dx 6 and dy 6 gives
            // 72 against 64, so the press is past the slop. The negated test also treats a NaN
            // distance as past the slop.
            if (!(dy * dy + dx * dx <= slop * slop)) {
              state.movedPastSlop = true
              if (state.hasMenu) {
                state.menuOpened = true
                GestureOutcome.OPEN_MENU
              } else {
                null
              }
            } else {
              null
            }
          } else {
            null
          }
        // Runs on every event; a null outcome does nothing.
        performHaptics(hostView, stateFlow, onTapAction, onHoldAction,
            onReleaseAction, listeningFlow, onCancelAction, outcome)
        change.consume()

        result = pointerScope
        pressChange = down
        gestureState = state
        tapJob = tap
        holdJob = hold
        resumeLabel = 2
        event = pointerScope.awaitEvent(PointerPass.Main, this)
        if (event === suspended) {
          return suspended
        }
      }
    } catch (e: Throwable) {
      tap.cancel(null)
      hold.cancel(null)
      throw e
    }

    // After release or loss of the pointer, both jobs are cancelled before the outcome is chosen:
    // an active hold ends, and a press that never moved past the slop, opened the menu or was
    // handled counts as a tap.
    tap.cancel(null)
    hold.cancel(null)
    val outcome = if (state.holding) {
      GestureOutcome.HOLD_END
    } else if (!state.menuOpened && !state.movedPastSlop && !state.handled) {
      GestureOutcome.TAP
    } else {
      null
    }
    performHaptics(hostView, stateFlow, onTapAction, onHoldAction,
        onReleaseAction, listeningFlow, onCancelAction, outcome)

    return Unit
  }

  companion object {
    /**
     * Maps each outcome to one haptic constant and the matching callback, read from its state
     * holder at call time; null does nothing.
     */
    @JvmStatic
    fun performHaptics(
      hostView: View,
      stateFlow: MutableState<Any?>,
      onTapAction: MutableState<Any?>,
      onHoldAction: MutableState<Any?>,
      onReleaseAction: MutableState<Any?>,
      listeningFlow: MutableState<Any?>,
      onCancelAction: MutableState<Any?>,
      outcome: GestureOutcome?
    ) {
      when (outcome) {
        null -> {}
        GestureOutcome.TAP -> {
          val phase = stateFlow.value as DictationPhase
          // The tap callback runs in every phase, but the confirm haptic is skipped when the
          // current phase maps to NONE.
          if ((when {
                phase == DictationPhase.LISTENING -> PhaseAction.FINISH
                phase.isBlocked() -> PhaseAction.NONE
                phase == DictationPhase.PERMISSION_REPAIR -> PhaseAction.RECHECK_SETUP
                else -> PhaseAction.START
              }) != PhaseAction.NONE
          ) {
            hostView.performHapticFeedback(HapticFeedbackConstants.CONFIRM)
          }
          (onTapAction.value as Action).invoke()
        }
        GestureOutcome.HOLD_START -> {
          hostView.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP)
          (onHoldAction.value as Action).invoke()
        }
        GestureOutcome.HOLD_END -> {
          hostView.performHapticFeedback(HapticFeedbackConstants.CONFIRM)
          (onReleaseAction.value as Action).invoke()
        }
        GestureOutcome.OPEN_MENU -> {
          hostView.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP)
          // The menu action is optional.
          (listeningFlow.value as Action?)?.invoke()
        }
        GestureOutcome.CANCEL -> {
          hostView.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
          (onCancelAction.value as Action).invoke()
        }
      }
    }
  }
}

/*
 * Runs one press-and-drag gesture that drives a particle effect. It waits for a press, consumes
 * it, turns the effect on and builds a DrawState from the radii, density, press point and time.
 * Two coroutines, one spawning and one animating, are launched in the outer scope and share that
 * model, while the loop feeds each later position of the same pointer into model.update and turns
 * the result into finish or per-frame callbacks. When the pointer lifts or disappears, or on
 * failure, both jobs are cancelled and the effect is turned off. invokeSuspend is a resumable
 * state machine whose step and saved locals live in fields.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class ParticleEffectContinuation(
  val isEnabledAction: ValueAction,
  val onStartAction: Action,
  val startRadius: Float,
  val endRadius: Float,
  val fadeRadius: Float,
  val spawnAction: Action,
  val animateAction: Action,
  val scope: LaunchScope,
  val onSpawnAction: ValueAction,
  val onFrameAction: BinaryFunction,
  val onFinishAction: Action,
  val showTrailAction: Action,
  val trailAction: Action,
  completion: CoroutineContinuation?
) : SuspendLambda(completion), BinaryFunction {

  /**
   * Holds the pointer scope receiver between resumptions; create stores it here before the first
   * run.
   */
  var result: Any? = null
  /**
   * State-machine step: 0 before the first run, 1 while awaiting the initial press, 2 while
   * awaiting later pointer events; any other value is rejected as a resume before invoke.
   */
  var resumeLabel: Byte = 0

  /**
   * These four fields hold the locals that must survive a suspension at step 2; they are restored
   * at the top of invokeSuspend.
   */
  var pressChange: PointerChange? = null
  var particleModel: DrawState? = null
  var spawnJob: CancellableJob? = null
  var animateJob: CancellableJob? = null

  override fun invoke(
    p1: Any?,
    p2: Any?
  ): Any? {
    // Builds a fresh instance bound to the receiver scope and starts it at once, so each call runs
    // an independent gesture.
    val receiver = p1 as CoroutineScope3?
    val completion = p2 as CoroutineContinuation?
    return (create(completion, receiver) as ParticleEffectContinuation).invokeSuspend(Unit)
  }

  override fun create(
    completion: CoroutineContinuation?,
    value: Any?
  ): CoroutineContinuation {
    val continuation = ParticleEffectContinuation(
        isEnabledAction, onStartAction, startRadius, endRadius, fadeRadius,
        spawnAction, animateAction, scope, onSpawnAction, onFrameAction,
        onFinishAction, showTrailAction, trailAction, completion
    )
    continuation.result = value
    return continuation
  }

  override fun invokeSuspend(value: Any?): Any? {
    val pointerScope = result as CoroutineScope3
    val suspended = COROUTINE_SUSPENDED
    val down: PointerChange
    val model: DrawState
    val spawn: CancellableJob
    val animate: CancellableJob
    var event: Any? = null
    var hasEvent: Boolean
    if (resumeLabel.toInt() == 2) {
      // Resumed while waiting for the next pointer event.
      animate = animateJob!!
      spawn = spawnJob!!
      model = particleModel!!
      down = pressChange!!
      // A failed resume still cancels both launched jobs and turns the effect off before
      // rethrowing, the same cleanup as the catch below.
      try {
        ResultChecks.throwOnFailure(value)
        event = value
      } catch (e: Throwable) {
        spawn.cancel(null)
        animate.cancel(null)
        isEnabledAction.invoke(false)
        throw e
      }
      hasEvent = true
    } else {
      val first: Any?
      if (resumeLabel.toInt() == 0) {
        ResultChecks.throwOnFailure(value)
        result = pointerScope
        resumeLabel = 1
        // Suspends until the first press; if the result is ready at once, execution falls through
        // with it in first.
        first = PointerAwaits.awaitDown(pointerScope, this, 2)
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
      // Consuming the press keeps other handlers from treating it as theirs.
      down.consume()
      val position = down.position

      isEnabledAction.invoke(true)
      onStartAction.invoke()

      val density = pointerScope.densityInfo.density()
      // Positions pack two floats into a long: x in the high bits, y in the low bits.
      val startX = Float.fromBits((position shr 32).toInt())
      val startY = Float.fromBits((position and 0xffffffffL).toInt())
      val startTime = down.uptimeMillis
      val spawnEnabled = spawnAction.invoke() as Boolean
      // Edge width is a quarter of the layout width, clamped between 28 and 44 times the density;
      // for example width 1080 at density 2.75 gives 270, clamped down to 121.
      val edgeWidth = if (animateAction.invoke() as Boolean) {
        val width = (pointerScope.layoutInfo.size shr 32).toInt().toFloat()
        val scale = pointerScope.densityInfo.density()
        RangeMath.coerceIn(width / 4.0f, scale * 28.0f, scale * 44.0f)
      } else {
        0.0f
      }

      model = DrawState()
      model.startRadius = startRadius
      model.endRadius = endRadius
      model.fadeRadius = fadeRadius
      model.density = density
      model.startX = startX
      model.startY = startY
      model.spawnEnabled = spawnEnabled
      model.edgeWidth = edgeWidth
      // The previous and anchor points start at the press position, so the first update measures
      // movement from there.
      model.previousX = startX
      model.previousY = startY
      model.anchorX = startX
      model.anchorY = startY
      model.startTime = startTime

      // Both jobs run in the outer scope rather than the pointer scope and share the same model;
      // only the end of this gesture cancels them.
      spawn = CoroutineLaunchers.launch(
          scope, null, null, SpawnCoroutine(model, showTrailAction, null, 18.toByte()), 3
      )

      animate = CoroutineLaunchers.launch(
          scope, null, null, AnimateCoroutine(model, isEnabledAction, trailAction, null, 0.toByte()), 3
      )
      hasEvent = false
    }

    try {
      while (true) {
        if (hasEvent) {
          // Only changes for the pointer that started the gesture count; if that pointer is
          // missing, the loop ends as if it had been released.
          val change = (event as PointerEvent).changes.firstOrNull {
            ValueChecks.areEqual((it as PointerChange).id, down.id)
          } as PointerChange? ?: break
          val position = change.position
          if (!change.pressed) {
            change.consume()
            break
          }
          val update = model.update(
              Float.fromBits((position shr 32).toInt()),
              Float.fromBits((position and 0xffffffffL).toInt()),
              change.uptimeMillis
          )
          val deltaY = update.deltaY
          val finishCode = update.finishCode
          // A nonzero finish code turns the effect off and reports the code; otherwise a frame is
          // reported only when either delta is nonzero.
          if (finishCode != 0) {
            isEnabledAction.invoke(false)
            onStartAction.invoke()
            onSpawnAction.invoke(finishCode)
          } else {
            val deltaX = update.deltaX
            if (deltaX != 0 || deltaY != 0 || finishCode != 0) {
              onFrameAction.invoke(deltaX, deltaY)
              onStartAction.invoke()
            }
          }
          change.consume()
        }
        // Locals are saved before suspending so that a resume at step 2 can rebuild them.
        result = pointerScope
        pressChange = down
        particleModel = model
        spawnJob = spawn
        animateJob = animate
        resumeLabel = 2
        event = pointerScope.awaitEvent(PointerPass.Main, this)
        if (event === suspended) {
          return suspended
        }
        hasEvent = true
      }
    } catch (e: Throwable) {
      spawn.cancel(null)
      animate.cancel(null)
      isEnabledAction.invoke(false)
      throw e
    }

    // On a normal end the jobs are cancelled and the effect turned off, then the finish action
    // runs only if the model recorded no drag, cancel or move.
    spawn.cancel(null)
    animate.cancel(null)
    isEnabledAction.invoke(false)
    if (!model.dragged && !model.cancelled && !model.moved) {
      onFinishAction.invoke()
    }

    return Unit
  }
}

/*
 * Routes each value a flow emits to one of several behaviours chosen by switchId, so one collector
 * class can act as take-while, first-match, on-each, focus tracking, press offsetting, ripple
 * state layer, offset animation, press counting or update delivery. The untyped delegate and state
 * fields are cast by each branch to what it needs, so the owner must set both to the types
 * matching switchId before collection starts, or the cast throws ClassCastException. Branches 0
 * and 1 end collection by throwing FlowAbortedException; the others forward to a downstream
 * collector or update shared state.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import androidx.compose.runtime.MutableState

class EventHandler(
    val switchId: Int,
) : FlowCollector<Any?> {

    /**
     * Per-branch input such as a predicate, action, interaction list, mapper, node, animatable or
     * counter.
     */
    var delegate: Any? = null

    /**
     * Per-branch target such as a downstream collector, result holder, MutableState, node or
     * CoroutineScope.
     */
    var state: Any? = null

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (this.switchId) {
            0 -> {
                // Pass values on while the predicate holds, then stop the flow
                val predicate = delegate as suspend (Any?) -> Boolean
                // The predicate runs before forwarding, so the first value that fails it is never
                // emitted downstream.
                if (!predicate(value)) {
                    throw FlowAbortedException(this)
                }
                val downstream = state as FlowCollector<Any?>
                downstream.emit(value)
            }
            1 -> {
                // Keep the first matching value and stop the flow
                val predicate = delegate as suspend (Any?) -> Boolean
                if (predicate(value)) {
                    (state as ValueHolder).value = value
                    throw FlowAbortedException(this)
                }
            }
            2 -> {
                val downstream = state as FlowCollector<Any?>
                val action = delegate as suspend (Any?) -> Any?
                action(value)
                // The action is awaited first, so its side effect finishes before the downstream
                // collector sees the value.
                downstream.emit(value)
            }
            3 -> {
                val interaction = value as UiInteraction
                val interactions = delegate as ArrayList<UiInteraction>
                // A FocusLost removes the FocusGained it refers to, so focus stays true while any
                // gain remains: gain A, gain B, lose A leaves [B] and the state stays true.
                if (interaction is FocusGained) {
                    interactions.add(interaction)
                } else if (interaction is FocusLost) {
                    interactions.remove(interaction.focus)
                }
                (state as MutableState<Boolean>).value = !interactions.isEmpty()
            }
            4 -> {
                val interaction = value as UiInteraction
                val interactions = delegate as ArrayList<UiInteraction>
                if (interaction is FocusGained) {
                    interactions.add(interaction)
                } else if (interaction is FocusLost) {
                    interactions.remove(interaction.focus)
                }
                val focused = !interactions.isEmpty()
                val node = state as FocusIndicatorNode
                // Repeated gains while already focused change nothing, so onFocusChanged runs only
                // when the flag flips.
                if (focused != node.focused) {
                    node.focused = focused
                    node.onFocusChanged()
                }
            }
            5 -> {
                // Re-emit press interactions shifted by the mapper's offset
                val mapper = delegate as PressOffsetMapper
                val pressMap = mapper.pressMap
                val downstream = state as FlowCollector<Any?>
                var interaction = value as UiInteraction
                if (interaction is PressStarted) {
                    val mapped = PressStarted(interaction.position.translate(mapper.offset))
                    // The shifted copy is stored against the original start, so a later release or
                    // cancel can be re-emitted with the same shifted press.
                    pressMap[interaction] = mapped
                    interaction = mapped
                } else if (interaction is PressReleased) {
                    val mapped = pressMap.remove(interaction.press)
                    // A release or cancel whose press is not in the map is forwarded unchanged.
                    if (mapped != null) {
                        interaction = PressReleased(mapped)
                    }
                } else if (interaction is PressCancelled) {
                    val mapped = pressMap.remove(interaction.press)
                    if (mapped != null) {
                        interaction = PressCancelled(mapped)
                    }
                }
                downstream.emit(interaction)
            }
            6 -> {
                val interaction = value as UiInteraction
                val isPress = interaction is PressEvent
                val node = delegate as RippleIndicationNode
                if (isPress) {
                    // Presses that arrive before the node is ready are queued instead of dropped.
                    if (node.ready) {
                        node.handlePress(interaction as PressEvent)
                    } else {
                        node.pendingInteractions.add(interaction)
                    }
                } else {
                    val scope = state as CoroutineScope
                    val stateLayer = node.stateLayer
                        ?: StateLayerState(node.bounded, node.rippleAlpha).also {
                            NodeHelpers.refresh(node)
                            node.stateLayer = it
                        }
                    val interactions = stateLayer.interactions
                    // Starts are appended and ends remove their own start, so the list holds the
                    // active interactions in arrival order; other types return without animating.
                    when (interaction) {
                        is HoverEntered -> interactions.add(interaction)
                        is HoverExited -> interactions.remove(interaction.enter)
                        is FocusGained -> interactions.add(interaction)
                        is FocusLost -> interactions.remove(interaction.focus)
                        is DragStarted -> interactions.add(interaction)
                        is DragStopped -> interactions.remove(interaction.start)
                        is DragCancelled -> interactions.remove(interaction.start)
                        else -> return
                    }
                    // The newest active interaction wins: with hover then focus active, focus
                    // drives the layer, and when focus ends the hover takes over again.
                    val newInteraction = interactions.lastOrNull()
                    if (stateLayer.currentInteraction != newInteraction) {
                        if (newInteraction != null) {
                            stateLayer.rippleAlpha.read()
                            val isHover = newInteraction is HoverEntered
                            // Hover targets 0.08, focus 0.1 and drag 0.16; focus and drag fade in
                            // with TweenAnimation(45, ...), hover with the default tween.
                            var targetAlpha = 0.0f
                            if (isHover) {
                                targetAlpha = 0.08f
                            } else if (newInteraction is FocusGained) {
                                targetAlpha = 0.1f
                            } else if (newInteraction is DragStarted) {
                                targetAlpha = 0.16f
                            }
                            var spec = StateLayerDefaults.defaultTween
                            if (!isHover) {
                                if (newInteraction is FocusGained) {
                                    spec = TweenAnimation(45, Easings.standard)
                                } else if (newInteraction is DragStarted) {
                                    spec = TweenAnimation(45, Easings.standard)
                                }
                            }
                            scope.launch { stateLayer.fadeIn(targetAlpha, spec) }
                        } else {
                            val previous = stateLayer.currentInteraction
                            var spec = StateLayerDefaults.defaultTween
                            // Only a layer last showing a drag fades out with TweenAnimation(150,
                            // ...); hover and focus use the default tween.
                            if (previous !is HoverEntered && previous !is FocusGained && previous is DragStarted) {
                                spec = TweenAnimation(150, Easings.standard)
                            }
                            scope.launch { stateLayer.fadeOut(spec) }
                        }
                        // Stored after launching, so an event that leaves the newest interaction
                        // unchanged launches nothing.
                        stateLayer.currentInteraction = newInteraction
                    }
                }
            }
            7 -> {
                val target = (value as PackedOffset).packed
                val animatable = delegate as OffsetAnimatable
                // Animate only when both offsets are specified and their y components differ
                if (((animatable.value as PackedOffset).packed and 0x7fffffff7fffffffL) != 9205357640488583168L
                    && (target and 0x7fffffff7fffffffL) != 9205357640488583168L
                    && Float.fromBits(((animatable.value as PackedOffset).packed and 0xffffffffL).toInt())
                    != Float.fromBits((target and 0xffffffffL).toInt())
                ) {
                    (state as CoroutineScope).launch { animatable.animateTo(PackedOffset(target)) }
                } else {
                    // Every case that fails the test jumps straight to the target without
                    // launching an animation.
                    animatable.snapTo(PackedOffset(target))
                }
            }
            8 -> {
                val interaction = value as UiInteraction
                val pressCount = delegate as Counter
                if (interaction is PressStarted) {
                    // The count tracks presses still down: two starts and one release leave 1, so
                    // pressed stays true; a count at or below zero reads as not pressed.
                    pressCount.value++
                } else if (interaction is PressCancelled) {
                    pressCount.value--
                } else if (interaction is PressReleased) {
                    pressCount.value--
                }
                val pressed = pressCount.value > 0
                val node = state as PressStateNode
                if (node.pressed != pressed) {
                    node.pressed = pressed
                    ModifierNodes.update(node)
                }
            }
            else -> {
                // Any switchId outside 0 to 8 treats the value as an UpdateEvent and hands it to
                // the sink together with the target.
                val update = value as UpdateEvent
                (delegate as UpdateSink).deliver(state as UpdateTarget, update)
            }
        }
    }
}

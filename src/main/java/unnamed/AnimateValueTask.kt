/*
 * Drives an animated length toward a target, jumping straight there when disabled and otherwise
 * animating between interaction states; calls whose target is already set do nothing.
 */
package unnamed

internal suspend fun animateToTarget(
    animator: AnimatedValue,
    target: Length,
    enabled: Boolean,
    interaction: UserInteraction?,
    lastInteraction: StateCell<UserInteraction?>,
) {
    if (animator.targetValue.value == target) {
        return
    }

    if (!enabled) {
        animator.snapTo(target)
    } else {
        animateBetween(animator, target, lastInteraction.value, interaction)
    }
    // Recorded even after a snap, so the next enabled call animates from this interaction.
    lastInteraction.value = interaction
}

internal suspend fun animateFromCurrent(
    animator: AnimatedValue,
    target: Length,
    enabled: Boolean,
    levels: ElevationLevels,
    interaction: UserInteraction?,
) {
    if (animator.targetValue.value == target) {
        return
    }

    if (!enabled) {
        animator.snapTo(target)
        return
    }

    // The interaction to animate from is picked by the level currently targeted.
    val current = animator.targetValue.value
    // The checks run in this order, so if two levels share a value, pressed wins over hovered and
    // hovered wins over focused.
    val from: UserInteraction? = when {
        current == levels.pressed -> PressEvent(0L)
        current == levels.hovered -> HoverEvent()
        current == levels.focused -> FocusEvent()
        else -> null
    }
    animateBetween(animator, target, from, interaction)
}

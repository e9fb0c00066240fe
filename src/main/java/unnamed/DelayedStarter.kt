/*
 * Moves the target's position to zero by animating it by the negative of its current value, for
 * any unit.
 */
package unnamed

class DelayedStarter(
    private val target: SettingsStore,
    private val unit: Int
) {
    suspend fun start() {
        when (unit) {
            0 -> LayoutUtils.animateBy(target, 0 - target.position.current())
            else -> LayoutUtils.animateBy(target, 0 - target.position.current())
        }
    }
}

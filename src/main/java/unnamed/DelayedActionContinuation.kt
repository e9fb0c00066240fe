package unnamed

import kotlinx.coroutines.CoroutineScope

// Hands the delay to the owner's action runner within this scope.
internal suspend fun CoroutineScope.runDelayedAction(owner: DelayedActionNode, delayMillis: Long) {
    // delayMillis goes to the runner through Bits.of, with no range check here.
    owner.actionRunner.execute(this, Bits.of(delayMillis))
}

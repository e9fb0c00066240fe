/*
 * Holds three suspending helpers. One removes a model by unloading it under the manager's mutex,
 * deleting its files and updating shared state. Another turns the snapshot reads of a block into a
 * stream of changed values. The third stores or clears a gateway token, then refreshes and
 * reconnects. The snapshot helper registers its apply observer before the first read and disposes
 * its tracker when collection ends.
 */
package unnamed

import kotlinx.coroutines.flow.first

/** Hands [value] back when [items] is empty; otherwise inspects the first entry. */
internal suspend fun firstOrValue(
    value: Any?,
    items: List<*>,
) : Any? {
    val iterator = items.iterator()
    if (!iterator.hasNext()) {
        return value
    }
    if (iterator.next() == null) {
        throw NullPointerException()
    }
    Checks.fail()
    return null
}

internal suspend fun deleteModel(
    model: ModelEntry,
    manager: ModelManager,
) {
    val id = model.id
    val mutex = manager.mutex
    // The active-model check and the unload run under the lock, and the finally block releases it
    // even if unloading throws.
    mutex.lock()
    try {
        if (manager.activeModelId == model.id) {
            manager.unloadModel()
        }
    } finally {
        mutex.unlock(null)
    }
    val modelFile = manager.modelFile(model)
    val state = manager.state
    // Both files are always deleted, even when the first deletion fails.
    val deleted = modelFile.deleteRecursively() and manager.alignmentFile(model).deleteRecursively()
    val current = state.value
    val downloadedModels = state.value.downloadedModels - id
    val downloadingModel = state.value.downloadingModel.takeIf { it != id }
    // If deletion failed, the id stays marked as deleting and the old message is kept. On success,
    // a deleting mark for this id is cleared: for example, a deletingModel of 7 with an id of 7
    // becomes null.
    val deletingModel = if (deleted) state.value.deletingModel.takeIf { it != id } else id
    state.value = current.copy(
        downloadedModels = downloadedModels,
        message = if (deleted) model.name + " deleted." else state.value.message,
        downloadingModel = downloadingModel,
        deletingModel = deletingModel,
    )
}

/** Emits the value of [block] and re-emits it whenever it changes after an applied snapshot. */
internal suspend fun ValueCollector.emitOnChange(block: () -> Any?) {
    val manager = TrackerHolder(15)
    val tracker = ReadTracker(2)
    val readObserver = ReadObserver(12)
    readObserver.tracker = tracker
    tracker.readObserver = readObserver
    val applyObserver = ApplyObserver(1)
    applyObserver.tracker = tracker
    GlobalSnapshots.advance(GlobalSnapshots.emptyAction)
    synchronized(GlobalSnapshots.lock) {
        GlobalSnapshots.applyObservers = GlobalSnapshots.applyObservers + applyObserver
    }
    val handle = ObserverHandle(12)
    handle.observer = applyObserver
    tracker.applyHandle = handle
    manager.tracker = tracker
    val channel = ChannelFactory.create(1, 6, null)
    try {
        var lastValue = manager.trackReads(channel, block)
        emit(lastValue)
        // Each value received on the channel triggers a fresh read of block, and a result equal to
        // the last one is not emitted again.
        while (true) {
            channel.receive()
            val newValue = manager.trackReads(channel, block)
            if (newValue != lastValue) {
                emit(newValue)
                lastValue = newValue
            }
        }
    } catch (e: Throwable) {
        // Any throwable, including cancellation, ends collection: the channel is detached, the
        // tracker is disposed and cleared, and the error is rethrown.
        manager.tracker?.removeChannel(channel)
        val current = manager.tracker
        if (current == null) {
            StateChecks.throwIllegalState("Called dispose on a manager that has been disposed of")
        }
        current!!.dispose()
        manager.tracker = null
        throw e
    }
}

internal suspend fun saveGatewayToken(
    tokenInput: String,
    viewModel: GatewayViewModel,
    onError: (String?) -> Unit,
    gateway: GatewayConfig,
) {
    val id = gateway.id
    val token = tokenInput.trim()
    // A blank entry is accepted only when a token is already stored, and in that case it clears
    // the stored token.
    if (token.isEmpty()) {
        val status = viewModel.services.gatewayRepository.status.first()
        if (!status.hasToken) {
            onError("Enter the bearer token your gateway printed on first run.")
            return
        }
    }
    if (token.isEmpty()) {
        viewModel.services.gatewayRepository.clearToken(id)
    } else {
        viewModel.services.gatewayRepository.saveToken(id, token)
    }
    viewModel.services.gatewayRepository.setNeedsToken(false)
    viewModel.refreshStatus()
    viewModel.reconnect()
    // Passing null reports success after the token change, status refresh and reconnect have run.
    onError(null)
}

/*
 * Wraps a suspend task. runScoped reports a failure and returns null for a closed scope; otherwise
 * it launches a scope block in the scope's context.
 */
package unnamed

internal class ScopedTaskCoroutine(private val task: SuspendTask) {

    suspend fun run() {
        task.execute()
    }

    suspend fun runScoped(scope: ClosableScope): Any? {
        if (scope.closed.get()) {
            Checks.fail("This scope has already been closed.")
            return null
        }
        return ScopeRunner.launchIn(scope.context, ScopeBlockCoroutine(scope, null, 4))
    }
}

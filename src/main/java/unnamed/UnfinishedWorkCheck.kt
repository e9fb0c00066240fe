package unnamed

class UnfinishedWorkCheck {
    suspend operator fun invoke(collector: qt0, cause: Throwable, attempt: Long): Boolean {
        du1.f().e(eu3.a, "Cannot check for unfinished work", cause)
        // Back off linearly with the attempt count, capped at eu3.b.
        ys3.u(Math.min(attempt * 30000L, eu3.b))
        return true
    }
}

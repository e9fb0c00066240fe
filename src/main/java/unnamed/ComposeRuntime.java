package unnamed;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionContext;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

/**
 * Compose runtime and kotlinx calls that ComposeUtilsKt.kt makes as `Runtime.x` (imported there
 * under that name, so that java.lang.Runtime stays what the other files mean by it).
 */
public final class ComposeRuntime {
    private ComposeRuntime() {
    }

    public static int currentCompositeKeyHash(Object composer) {
        return ComposablesKt.getCurrentCompositeKeyHash(Composer.of(composer), 0);
    }

    public static Job newJob() {
        return JobKt.Job((Job) null);
    }

    public static CompositionContext rememberCompositionContext(Object composer) {
        return ComposablesKt.rememberCompositionContext(Composer.of(composer), 0);
    }

    public static void ensureActive(CoroutineContext context) {
        JobKt.ensureActive(context);
    }
}

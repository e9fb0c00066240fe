/*
 * Forwards the bodies' effect calls to Compose's runtime, converting the untyped composer and
 * effect through Composer.of and Composer.fn0, while dx1 receives its arguments unchanged.
 * createScope wraps the composition scope in RememberedScope, whose RememberObserver callbacks
 * cancel it; Compose calls those callbacks only for an object held by remember.
 */
package unnamed;

import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.RememberObserver;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/** Compose's effects under the names the bodies call (DisposableEffect and LaunchedEffect as dx1 has them). */
public final class Effects {
    private Effects() {
    }

    /**
     * rememberCoroutineScope's scope: the composition's coroutine scope, cancelled when the
     * remembered value leaves the composition.
     */
    public static CoroutineScope createScope(Object composer) {
        return new RememberedScope(EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, Composer.of(composer)));
    }

    public static void disposableEffect(Object key, Object effect, Object composer) {
        dx1.j(key, effect, composer);
    }

    public static void launchedEffect(Object key1, Object key2, Object block, Object composer) {
        dx1.n(key1, key2, block, composer);
    }

    public static void sideEffect(Object effect, Object composer) {
        EffectsKt.SideEffect(Composer.fn0(effect), Composer.of(composer), 0);
    }

    /**
     * Delegates its context to the wrapped scope, so coroutines launched through it belong to that
     * scope's job and stop when it is cancelled.
     */
    static final class RememberedScope implements CoroutineScope, RememberObserver {
        final CoroutineScope scope;

        RememberedScope(CoroutineScope scope) {
            this.scope = scope;
        }

        @Override
        public CoroutineContext getCoroutineContext() {
            return scope.getCoroutineContext();
        }

        @Override
        public void onRemembered() {
        }

        @Override
        public void onForgotten() {
            CoroutineScopeKt.cancel(scope, null);
        }

        @Override
        public void onAbandoned() {
            // Abandoned means the remembered value never entered the composition, so the scope is
            // cancelled here as well.
            CoroutineScopeKt.cancel(scope, null);
        }
    }
}

/*
 * Provides one shared collector whose handleEvent ignores both arguments and completes at once
 * with Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class NoOpCallback2 implements SettingsCollector {
    public static final NoOpCallback2 INSTANCE = new NoOpCallback2();

    @Override
    public final Object handleEvent(Object dom, Continuation continuation) {
        return Unit.INSTANCE;
    }
}

/*
 * Chooses the DelayProvider once, at class load, from the kotlinx.coroutines.main.delay system
 * property.
 */
package unnamed;

public abstract class MainDispatchers {
    public static final DelayProvider mainDispatcher;

    static {
        String str;
        DelayProvider delay;
        int i = SystemProps.value;
        try {
            // A SecurityException while reading the property is treated the same as an absent
            // property.
            str = System.getProperty("kotlinx.coroutines.main.delay");
        } catch (SecurityException unused) {
            str = null;
        }
        // An absent value, or anything other than "true" in any case, selects FallbackExecutor.
        // Only "true" tries the loaded main dispatcher, and a null dispatcher still falls back to
        // FallbackExecutor.
        if (str != null ? !Boolean.parseBoolean(str) : true) {
            delay = FallbackExecutor.INSTANCE;
        } else {
            DefaultDispatcher defaultDispatcher = DispatcherRegistry.defaultDispatcher;
            MainDispatcherImpl loaded = MainDispatcherLoader.dispatcher;
            DelayProvider candidate = loaded;
            delay = candidate != null ? candidate : FallbackExecutor.INSTANCE;
        }
        mainDispatcher = delay;
    }
}

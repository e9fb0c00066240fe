/*
 * When the class loads, a RegistrationRequest wrapping a RegistryFactory is registered under a
 * newly created RuntimeKey with the RuntimeHost's registrar.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public abstract class RuntimeInitializer {

    public static volatile MessageHeaders sharedRegistry;

    static {
        RuntimeHost host = RuntimeHost.INSTANCE;
        RuntimeKey key = RuntimeKey.create();

        RegistryFactory factory = new RegistryFactory((byte) 5);

        Registrar registrar = host.registrar;

        RegistrationRequest request = new RegistrationRequest((byte) 1);
        request.factory = factory;

        // The fence orders the write of the request's factory ahead of handing the request to
        // register.
        VarHandle.storeStoreFence();

        registrar.register(key, request);
    }
}

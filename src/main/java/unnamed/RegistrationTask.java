/*
 * Runnable that attaches or detaches an owner's registration handle with the owner's registry. The
 * handle is created lazily, kept on the owner and reused across runs, so registering,
 * unregistering and registering again works with a single handle.
 */
package unnamed;

import java.lang.invoke.VarHandle;

/**
 * Kind 0 unregisters the owner's handle if there is one; other kinds create the handle when
 * missing and register it.
 */
public final class RegistrationTask implements Runnable {
    public RegistrationOwner target;
    public final int kind;

    public RegistrationTask(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        int i = kind;
        RegistrationOwner owner = target;
        switch (i) {
            case 0:
                {
                    // Unregistering leaves owner.handle in place, so a later register run reuses
                    // it instead of building a new one.
                    RegistrationHandle handle = (RegistrationHandle) owner.handle;
                    if (handle != null) {
                        ((Registry) owner.registry).unregister(handle);
                    }
                    return;
                }
            default:
                {
                    RegistrationHandle handle = (RegistrationHandle) owner.handle;
                    if (handle == null) {
                        handle = new RegistrationHandle(0);
                        handle.owner = owner;
                        // The fence orders the handle.owner write before the handle is published
                        // on the owner, so another thread that reads owner.handle does not see a
                        // handle whose owner is still unset.
                        VarHandle.storeStoreFence();
                        owner.handle = handle;
                    }
                    ((Registry) owner.registry).register(handle);
                    return;
                }
        }
    }
}

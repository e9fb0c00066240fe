package unnamed;

import java.lang.invoke.VarHandle;

public abstract class SafePublication {

    public static final SafeState box;

    static {
        SafeState state = new SafeState();
        Object lock = new Object();
        ValueHolder holder = new ValueHolder();
        holder.value = lock;
        // Fences make the fully initialized objects visible before they are published
        VarHandle.storeStoreFence();
        state.holder = holder;
        VarHandle.storeStoreFence();
        // box is written last, so a reader seeing box also sees holder and its value.
        box = state;
    }
}

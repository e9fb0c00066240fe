package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * An entry SettingDescriber kind 6 restores (named Entry there; declared nowhere else; nothing in this version saves
 * one): REGISTRY's handler turns a saved value back into an entry, or null for one it does not know.
 */
public final class RestoredEntry {
    public static final RestoredEntry REGISTRY = new RestoredEntry(null);

    public final Object value;
    public final Function1 handler;

    private RestoredEntry(Object value) {
        this.value = value;
        this.handler = saved -> saved instanceof RestoredEntry ? saved : null;
    }
}

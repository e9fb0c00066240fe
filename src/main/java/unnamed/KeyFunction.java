package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** A lazy list's key by index (kind 6): the key function of the index and the item at it. */
public final class KeyFunction implements Function1 {
    public Function2 key;
    public List items;
    public final byte kind;

    public KeyFunction(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object index) {
        return this.key.invoke(index, this.items.get((Integer) index));
    }
}

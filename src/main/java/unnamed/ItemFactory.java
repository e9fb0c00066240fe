package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

/** A lazy list's content type by index (kind 0): the class of the item at it. */
public final class ItemFactory implements Function1 {
    public List items;
    public final byte kind;

    public ItemFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object index) {
        return this.items.get((Integer) index).getClass().getName();
    }
}

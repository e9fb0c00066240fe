/*
 * Read-only Map.Entry whose next and prev fields let entries be chained into a doubly linked list;
 * setValue always throws, so a value changes only through the public field.
 */
package unnamed;

import java.util.Map;

public final class MapEntryNode implements Map.Entry {
    public Object key;
    public Object value;
    public MapEntryNode next;
    public MapEntryNode prev;

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // Equal only to another MapEntryNode with equal key and value; a null key or value here
        // throws NullPointerException.
        return (other instanceof MapEntryNode) && this.key.equals(((MapEntryNode) other).key) && this.value.equals(((MapEntryNode) other).value);
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final int hashCode() {
        // XOR makes the hash independent of which field comes first; a null key or value also
        // throws here.
        return this.value.hashCode() ^ this.key.hashCode();
    }

    @Override
    public final Object setValue(Object obj) {
        throw new UnsupportedOperationException("An entry modification is not supported");
    }

    @Override
    public final String toString() {
        return this.key + "=" + this.value;
    }
}

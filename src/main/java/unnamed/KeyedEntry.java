/*
 * An entry holding a key, a level and a payload, which is iterated through a KeyedIterator started
 * from those three values.
 */
package unnamed;

import java.util.Iterator;

public final class KeyedEntry implements KeyHolder, Iterable, MappedMarker {
    public Key key;
    public int level;
    public Payload payload;

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof KeyedEntry)) {
            return false;
        }
        KeyedEntry keyedEntry = (KeyedEntry) obj;
        // Keys are compared by identity and payloads by equals. hashCode uses the key's own hash,
        // which stays consistent with equals because identical keys hash the same.
        return keyedEntry.level == this.level && keyedEntry.key == this.key && keyedEntry.payload.equals(this.payload);
    }

    @Override
    public final int hashCode() {
        return this.payload.hashCode() + ((this.key.hashCode() + (this.level * 31)) * 31);
    }

    @Override
    public final Iterator iterator() {
        return new KeyedIterator(this.key, this.level, null, this.payload);
    }
}

/*
 * Holds a key and a value, both ly0, plus a RecomposeOptions owner in final fields; the KeyedValue
 * accessors return the stored key and value directly.
 */
package unnamed;

public final class KeyValuePair implements KeyedValue {
    public final ly0 value;
    public final ly0 key;
    public final RecomposeOptions owner;

    public KeyValuePair(final ly0 key, final ly0 value, final RecomposeOptions owner) {
        this.key = key;
        this.value = value;
        this.owner = owner;
    }

    @Override
    public final ly0 value() {
        return this.value;
    }

    @Override
    public final ly0 getKey() {
        return this.key;
    }
}

/*
 * A mutable entry with public key, value, owner and pool fields; getKey and getValue return the
 * key and value fields as set.
 */
package unnamed;

public final class CacheEntry implements KeyedEntry {

    public ly0 key;
    public zy0 owner;
    public ly0 value;
    public ComposableLambdaImpl3 pool;

    @Override
    public final ly0 getValue() {
        return this.value;
    }

    @Override
    public final ly0 getKey() {
        return this.key;
    }
}

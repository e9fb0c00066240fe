/*
 * Map entry whose setValue writes through to the storage of the MapBuilder reached through map,
 * when the key is still present. It then brings the builder's expected version in line with the
 * storage version.
 */
package unnamed;

public final class PersistentMapEntry extends MapEntryBase {
    public Object value;
    public MapHolder map;

    public PersistentMapEntry(Object obj, Object obj2) {
        super(obj, obj2);
        // value starts as the constructor's second argument, and getValue returns it.
        this.value = obj2;
    }

    @Override // java.util.Map.Entry
    public final Object getValue() {
        return this.value;
    }

    @Override // java.util.Map.Entry
    public final Object setValue(Object newValue) {
        Object oldValue = this.value;
        this.value = newValue;

        MapHolder mapEntry = this.map;

        MapBuilder mapBuilder = (MapBuilder) mapEntry.builder;
        MapStorage mapStorage = mapBuilder.storage;
        Object entryKey = key;
        // If the key has been removed in the meantime, only this entry changes and the builder is
        // left untouched.
        if (!mapStorage.containsKey(entryKey)) {
            return oldValue;
        }
        if (!mapBuilder.mutable) {
            mapStorage.put(entryKey, newValue);
        } else {
            if (!mapBuilder.mutable) {
                Logger.checkFailed();
                return null;
            }
            TrieNodeCursor node = mapBuilder.nodes[mapBuilder.nodeIndex];
            Object currentKey = node.entries[node.entryIndex];
            mapStorage.put(entryKey, newValue);

            int hash;
            if (currentKey != null) {
                hash = currentKey.hashCode();
            } else {
                hash = 0;
            }
            // In mutable mode, the key under the builder's current cursor node, with its hash or 0
            // for null, goes to removeNode after the put.
            MapStorageRoot root = mapStorage.rootNode;
            int entryOffset = 0;
            mapBuilder.removeNode(hash, root, currentKey, entryOffset);
        }
        mapBuilder.expectedVersion = mapStorage.version;
        return oldValue;
    }
}

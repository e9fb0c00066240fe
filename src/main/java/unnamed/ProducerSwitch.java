/*
 * get produces one of three values from the object stored in $this_produce, chosen by the variant
 * byte. The result is a mixed color, a map of items grouped by key, or an empty Stop array.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;

public final class ProducerSwitch implements Action {
    public final byte variant;
    /**
     * Must be set to a ColorHolder, an ItemHolder or a Transformer array, matching the variant,
     * before get is called.
     */
    public Object $this_produce;

    public ProducerSwitch(byte b) {
        this.variant = b;
    }

    @Override
    public Object get() {
        switch (this.variant) {
            case 0:
                ColorHolder colorHolder = (ColorHolder) this.$this_produce;
                ColorValues colorValues = colorHolder.values;
                // Mixes the start and end colors using ColorPresets.DEFAULT at alpha 0, then wraps
                // the result through Constants.wrap.
                return Constants.wrap(ColorUtils.mix(colorValues.start, colorValues.end, ColorPresets.DEFAULT.alpha(0.0f)));
            case 1:
                // Groups the items by key; items that share a key are collected into a MultiValue.
                ArrayList list = ((ItemHolder) this.$this_produce).items;
                ObjectMap objectMap = new ObjectMap(list.size());
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    KeyedIndex keyedIndex = (KeyedIndex) list.get(i);
                    Object obj = keyedIndex;
                    Object key = keyedIndex.key;
                    int index = keyedIndex.index;
                    Object mapKey;
                    // A non-null key is combined with the index in a JoinedKey, while a null key
                    // uses the boxed index alone. Two items therefore share an entry only when
                    // both index and key match.
                    if (key != null) {
                        mapKey = new JoinedKey(index, keyedIndex.key);
                    } else {
                        mapKey = index;
                    }
                    // indexOf returns the slot when the key is present and the bitwise complement
                    // of the insertion point when it is absent; -3 means insert at 2.
                    int slot = objectMap.indexOf(mapKey);
                    Object obj3 = slot < 0 ? null : objectMap.values[slot];
                    if (obj3 != null) {
                        if (obj3 instanceof MultiValue) {
                            MultiValue multiValue = (MultiValue) obj3;
                            multiValue.add(obj);
                            obj = multiValue;
                        } else {
                            Object[] empty = EmptyArrays.EMPTY;
                            MultiValue multiValue2 = new MultiValue(2);
                            multiValue2.add(obj3);
                            multiValue2.add(obj);
                            obj = multiValue2;
                        }
                    }
                    if (slot < 0) {
                        int insertAt = ~slot;
                        objectMap.keys[insertAt] = mapKey;
                        objectMap.values[insertAt] = obj;
                    } else {
                        objectMap.values[slot] = obj;
                    }
                }
                MapResult mapResult = new MapResult();
                mapResult.map = objectMap;
                VarHandle.storeStoreFence();
                return mapResult;
            default:
                // One slot per transformer, every slot null.
                return new Stop[((Transformer[]) this.$this_produce).length];
        }
    }
}

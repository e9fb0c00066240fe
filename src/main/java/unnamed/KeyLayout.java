package unnamed;

import java.util.LinkedHashMap;

/** Key to position map, filled row by row and then built. */
public final class KeyLayout extends LinkedHashMap<Object, Object> {
    public int entryCount;

    public KeyLayout build() {
        entryCount = size();
        return this;
    }
}

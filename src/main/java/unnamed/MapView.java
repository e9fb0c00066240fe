/*
 * Set view over a MapBuilder whose kind sets its role: kind 0 acts as an entry set and any other
 * kind as a key set. Both report the builder's size. Both iterate with a PathIterator that starts
 * at the builder's root and uses a path of 8 EntryStep objects built with the matching 0 or 1.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class MapView extends MutableSetBase {

  public final int kind;
  public MapBuilder map;

  public MapView(int kind) {
    super();
    this.kind = kind;
  }

  @Override
  public int getSize() {
    int i = kind;
    switch (i) {
        case 0:
            int i2 = this.map.size;
            return i2;
        default:
            int i3 = this.map.size;
            return i3;
    }
  }

  @Override
  public boolean contains(Object obj) {
    int i = kind;

    switch (i) {
        case 0:
            if (obj instanceof Map.Entry) {
              Map.Entry entry = (Map.Entry) obj;
              MapBuilder outerBuilder = this.map;
              Object obj2 = outerBuilder.get(entry.getKey());
              // An entry matches when the stored value equals its value. For a null value the key
              // must also be present, so (k, null) does not match when k is absent.
              if (obj2 != null ? obj2.equals(entry.getValue()) : entry.getValue() == null && outerBuilder.containsKey(entry.getKey())) {
                return true;
              }
            }
            return false;
        default:
            MapBuilder mapBuilder = this.map;
            // Membership in the key view is the builder's containsKey.
            boolean containsKey = mapBuilder.containsKey(obj);
            return containsKey;
    }
  }

  @Override
  public Iterator iterator() {
    int i = kind;
    switch (i) {
        case 0:
            MapBuilder map = this.map;
            MapNode node = map.root;
            // The path array fixes the iterator's depth at 8 levels.
            PathEntry[] path = new PathEntry[8];
            for (int i2 = 0; i2 < 8; i2++) {
              path[i2] = new EntryStep(0);
            }
            PathIterator iterator = new PathIterator(node, path);
            return iterator;
        default:
            MapBuilder map2 = this.map;
            MapNode node2 = map2.root;
            PathEntry[] path2 = new PathEntry[8];
            for (int i3 = 0; i3 < 8; i3++) {
              path2[i3] = new EntryStep(1);
            }
            PathIterator iterator2 = new PathIterator(node2, path2);
            return iterator2;
    }
  }
}

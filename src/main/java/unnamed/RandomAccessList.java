/*
 * Joins List and the RandomAccess marker interface into one type.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public interface RandomAccessList extends List, RandomAccess {
}

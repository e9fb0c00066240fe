/*
 * Mutable holder for a single raw HashMap, with no behaviour of its own.
 */
package unnamed;

import java.util.HashMap;

public final class ValueMapHolder {
    public HashMap entries;
}

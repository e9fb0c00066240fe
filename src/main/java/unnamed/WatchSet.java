package unnamed;

import java.util.HashSet;

/** The set of objects a snapshot flow watches. */
public final class WatchSet extends HashSet<Object> {
}

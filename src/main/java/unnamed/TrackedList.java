/*
 * Marker interface joining List with MappedMarker, adding no members of its own.
 */
package unnamed;

import java.util.List;

public interface TrackedList extends List, MappedMarker {
}

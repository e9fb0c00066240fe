package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;

/** Kotlin's KMappedMarker (a read-only Kotlin collection or iterator) under the name the files use. */
public interface MappedMarker extends KMappedMarker {
}

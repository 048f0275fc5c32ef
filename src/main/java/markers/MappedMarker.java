package markers;

import kotlin.jvm.internal.markers.KMappedMarker;

/**
 * Kotlin's read-only collection marker (KMappedMarker) under the name DelegatingList joins.
 */
public interface MappedMarker extends KMappedMarker {
}

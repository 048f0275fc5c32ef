/*
 * Combines the raw List contract with MappedMarker into one interface that adds no members.
 */
package collections;

import java.util.List;

import markers.MappedMarker;

public interface DelegatingList extends List, MappedMarker {
}

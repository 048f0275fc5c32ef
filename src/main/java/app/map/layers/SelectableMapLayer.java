package app.map.layers;

/**
 * It declares no members of its own and only narrows MapLayer as a type.
 */
public interface SelectableMapLayer extends MapLayer {
}

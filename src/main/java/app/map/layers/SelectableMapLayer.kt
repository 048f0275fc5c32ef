/*
 * A sealed MapLayer, so its implementers must share this module and package.
 */
package app.map.layers

sealed interface SelectableMapLayer : MapLayer

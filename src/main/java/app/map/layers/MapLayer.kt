/*
 * A map layer: its title and the source id and name it reads.
 */
package app.map.layers

sealed interface MapLayer {

    val sourceId: String

    val title: String

    val sourceName: String

    companion object {
        @JvmField
        val catalog: LayerCatalog = LayerCatalog.INSTANCE
    }
}

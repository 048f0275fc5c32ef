package mapdata

import app.map.layers.LayerCatalog
import app.map.layers.MapLayer
import app.map.layers.ScoutHighlightLayer
import app.map.layers.TrailHighlightLayer
import app.map.layers.UnpublishedScoutRouteLayer
import app.map.layers.UnpublishedTrailLayer

// The map screen's names for the layer definitions in app.map.layers.

val TrailHighlight: MapLayer = TrailHighlightLayer

val ScoutHighlight: MapLayer = ScoutHighlightLayer

val UnpublishedTrails: MapLayer = UnpublishedTrailLayer

val UnpublishedRoutes: MapLayer = UnpublishedScoutRouteLayer

/** The line layers drawn in groups: the trails by difficulty, then the scout routes by difficulty. */
object MapLayerRoute {
    val trailLayers: List<MapLayer>
        get() = LayerCatalog.difficultyRanges

    val pointLayers: List<MapLayer>
        get() = LayerCatalog.layerItems
}

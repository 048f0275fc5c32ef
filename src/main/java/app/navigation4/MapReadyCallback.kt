/*
 * When the map style finishes loading, the kind fixed at construction picks the setup to run.
 * Kinds 0 and 1 do the same work: they treat the owner as a NavigationScreen, add a vector source
 * with the id "combined-published" pointing at the backend url plus "combined-v3/tile.json", and
 * then load trail, scout and waypoint layers in that order. Any other kind treats the owner as a
 * MapFragment, runs its style, listener, camera and location setup, and then decodes the
 * fragment's "args" JSON and acts on its type. An owner of the wrong type makes the cast throw
 * ClassCastException.
 */
package app.navigation4

import androidx.lifecycle.LifecycleOwner
import com.mapbox.mapboxsdk.maps.Style
import com.mapbox.mapboxsdk.style.sources.VectorSource
import com.cyralor.app.ui.map.MapScreenArgs as MapArgs
import com.cyralor.app.ui.map.NoneState
import com.cyralor.app.ui.map.OpenFolder
import com.cyralor.app.ui.map.OpenScout
import com.cyralor.app.ui.map.OpenTrail
import com.cyralor.app.ui.map.Zoom
import com.cyralor.app.ui.map.MapFragment
import com.cyralor.app.ui.map.ShowFolder
import kotlinx.serialization.json.Json

class MapReadyCallback(val owner: LifecycleOwner, val kind: Int) : Style.OnStyleLoaded {
    override fun onStyleLoaded(mapStyle: Style) {
        when (kind) {
            0 -> {
                val screen = owner as NavigationScreen
                val combinedSourceMapbox = "combined-published"

                // The source is added before the layer calls below, so it is already on the style
                // when they run.
                mapStyle.addSource(
                    VectorSource(
                        combinedSourceMapbox,
                        com.cyralor.app.Backend.url + "combined-v3/tile.json"
                    )
                )
                screen.loadTrailLayers()
                screen.loadScoutLayers()
                screen.addWaypointLayers()
            }
            1 -> {
                val screen = owner as NavigationScreen
                val combinedSourceMapbox = "combined-published"

                mapStyle.addSource(
                    VectorSource(
                        combinedSourceMapbox,
                        com.cyralor.app.Backend.url + "combined-v3/tile.json"
                    )
                )
                screen.loadTrailLayers()
                screen.loadScoutLayers()
                screen.addWaypointLayers()
            }
            else -> {
                val fragment = owner as MapFragment

                fragment.setupStyle(mapStyle)
                fragment.setupListeners()
                fragment.setupCamera()
                fragment.setupLocation(mapStyle)

                // Act on the "args" passed to the fragment, falling back to None.
                val args = fragment.arguments?.getString("args")?.
                let { Json.decodeFromString<MapArgs?>(it) } ?: NoneState.INSTANCE
                // A null arguments bundle, a missing "args" key or the JSON literal null all end
                // as NoneState, which does nothing. Malformed JSON throws from decodeFromString
                // before any branch runs.
                when (args) {
                    is OpenScout -> fragment.openScout(args.scoutId, args.bounds)
                    is OpenFolder -> fragment.viewModel.onAction(
                        ShowFolder(args.id))
                    is OpenTrail -> fragment.openTrail(args.trailId, args.bounds)
                    is Zoom -> fragment.zoomToBounds(args.bounds)
                    is NoneState -> { }
                }
            }
        }
    }
}

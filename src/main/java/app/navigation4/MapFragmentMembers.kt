package app.navigation4

import app.databinding.MapOverlayBaseBinding
import com.cyralor.app.ui.map.MapFragment
import com.mapbox.mapboxsdk.camera.CameraPosition
import session.MapSession

// The MapFragment members MapReadyCallback2's fragment branch (any mode but 0) names. MapFragment
// sets up its own map (its getMapAsync and MapReadyCallback kind 2), so nothing runs that branch;
// these hand on to what MapFragment has (its map is com.cyralor.app.ui.map's mapboxMap).

/** Whether the map screen's map is ready (the map session's flag). */
var MapFragment.mapReady: Boolean
    get() = MapSession.ready
    set(value) {
        MapSession.ready = value
    }

/** The map's stored preferences the branch reads: the camera the map had when last paused. */
class MapPreferences(val cameraPosition: CameraPosition)

fun MapFragment.mapPreferences(): MapPreferences = MapPreferences(viewModel.initialCameraPosition)

/** Brings the map's location button and camera in line with the map mode. */
fun MapFragment.refreshMapUi() = updateCameraMode(viewModel.mapMode.value)

/** The style the map opens with: the user's chosen map style. */
val MapFragment.initialMapLayer: String get() = viewModel.getMapStyleUrl()

/** The style last asked of the map. */
var MapFragment.currentMapLayer: String
    get() = currentStyleUri
    set(value) {
        currentStyleUri = value
    }

/** The map overlay's view binding: MapFragment draws its overlay in Compose, so there is none. */
val MapFragment.overlayBinding: MapOverlayBaseBinding? get() = null

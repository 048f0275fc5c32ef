/*
 * Finishes map setup once the map is ready, branching on mode: mode 0 treats the owner as a
 * NavigationScreen and any other mode treats it as a MapFragment. Both branches store the map on
 * the owner, set mapReady and start a style load built with StyleBuilder. The navigation branch
 * passes the result to StyleLoadedCallback, which chains to MapReadyCallback mode 1, while the
 * fragment branch passes MapReadyCallback mode 2 directly.
 */
package app.navigation4

import androidx.lifecycle.LifecycleOwner
import app.map.result.MapClickHandler
import com.mapbox.mapboxsdk.maps.MapView
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.maps.OnMapReadyCallback
import com.mapbox.mapboxsdk.maps.UiSettings
import com.cyralor.app.R
import com.cyralor.app.ui.map.MapClickListener
import com.cyralor.app.ui.map.MapEventHandler
import com.cyralor.app.ui.map.MapFragment
import com.cyralor.app.ui.map.mapboxMap
import mapstyle.StyleBuilder
import app.common.UiSupport

/**
 * Map-ready callback shared by the navigation screen (mode 0) and the map fragment (any other
 * mode).
 */
class MapReadyCallback2(
    val owner: LifecycleOwner,
    val mode: Int
) : OnMapReadyCallback {

  override fun onMapReady(mapboxMap: MapboxMap) {
    when (mode) {
      0 -> {
        // The cast throws ClassCastException unless the owner is a NavigationScreen, so mode 0 is
        // only usable with one.
        val screen = owner as NavigationScreen
        screen.mapboxMap = mapboxMap
        screen.mapReady = true
        mapboxMap.o(2)
        mapboxMap.d.j(18.0)
        mapboxMap.d.i(0.0)
        mapboxMap.uiSettings.d(false)
        mapboxMap.uiSettings.l = (false)
        mapboxMap.uiSettings.k = (false)
        mapboxMap.uiSettings.e(true)
        val styleCallback = MapReadyCallback(screen, 1)
        val carContext = screen.carContext
        // The dark style is picked only when the car is in dark mode and force_light_theme in
        // CAR_SETTINGS is false or absent, e.g. dark mode with that preference set still loads
        // style-premium.json.
        val styleUrl: String =
          if (
            carContext.isDarkMode &&
              !carContext.getSharedPreferences("CAR_SETTINGS", 0)
                .getBoolean(carContext.getString(R.string.force_light_theme), false)
          )
            com.cyralor.app.Backend.url + "style-dark.json"
          else
            com.cyralor.app.Backend.url + "style-premium.json"
        val builder = StyleBuilder(6)
        builder.uri = styleUrl
        mapboxMap.p(builder, StyleLoadedCallback(styleCallback, screen, mapboxMap))
        val mapboxMap2 = screen.mapboxMap
        // The surface renderer gets the same map instance the screen now holds.
        screen.surfaceRenderer.mapboxMap = mapboxMap2
        mapboxMap2!!.d.j(18.0)
      }
      else -> {
        val fragment = owner as MapFragment
        fragment.mapboxMap = mapboxMap
        fragment.mapReady = true
        val prefs = fragment.mapPreferences()
        // The camera is restored from the fragment's saved preferences before the UI is refreshed.
        mapboxMap.i(UiSupport.toCameraState(prefs.cameraPosition))
        fragment.refreshMapUi()
        mapboxMap.d.j(18.0)
        val ui = mapboxMap.uiSettings
        // Set explicit margins for the compass
        if (ui.d != null) {
            UiSettings.g(
                30,
                450,
                35,
                20,
                ui.d,
                ui.e
            )
        }
        ui.d(false)
        val builder = StyleBuilder(6)
        builder.uri = fragment.initialMapLayer
        mapboxMap.p(builder, MapReadyCallback(fragment, 2))
        // currentMapLayer is set as soon as the load starts, before the style has finished
        // loading.
        fragment.currentMapLayer = fragment.initialMapLayer
        val clickHandler =
          MapClickHandler(
            mapboxMap,
            MapEventHandler(fragment, 0),
            MapEventHandler(fragment, 1)
          )
        mapboxMap.a(clickHandler)
        (mapboxMap.f.a as MapView).B.g.add(clickHandler)
        // When overlayBinding is null, no zoom-in listener is attached here.
        fragment.overlayBinding?.let {
          it.zoomInButton.setOnClickListener(MapClickListener(fragment, 2))
        }
      }
    }
  }
}

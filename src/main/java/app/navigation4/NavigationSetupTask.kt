/*
 * Runs one of two setup actions for a NavigationScreen as a plain function object. The full setup
 * sets screen.pending first, so it runs at most once per screen. It adds the map view to a window
 * sized to the car surface and requests the map with MapReadyCallback2 mode 0. It then builds and
 * stores the navigation engine, registers the screen as the navigation manager callback and
 * launches runNavigationSession. The renderer's interactionCallback becomes a mode 0 instance of
 * this class.
 */
package app.navigation4

import android.os.Build
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import androidx.car.app.navigation.NavigationManager
import kotlinx.coroutines.launch
import logging.AppLog
import routing.NavigationEngine
import routing.NavigationOptions

/**
 * Mode 0 resets the map state and re-applies tracking. Any other mode attaches the map view to the
 * car surface once, then sets up the navigation engine and the navigation manager callback.
 */
class NavigationSetupTask(
    val screen: NavigationScreen,
    val mode: Int
) : () -> Unit {

  override fun invoke() {
    when (mode) {
      0 -> {
        screen.cameraState.dispatch(RecenterEvent)
        screen.updateTracking()
      }
      else -> {
        if (!screen.pending) {
          screen.pending = true
          val mapView = screen.mapView
          screen.surfaceRenderer.also { renderer ->
              renderer.mapView = mapView
              // A surface size of 0 or 1 counts as unknown, so the render area's size is used,
              // e.g. surfaceWidth 1 with an 800 wide area gives 800.
              val width = renderer.surfaceWidth
                .takeIf { it > 1 }
                ?: renderer.renderArea.width()
              val height = renderer.surfaceHeight
                .takeIf { it > 1 }
                ?: renderer.renderArea.height()
              val manager = renderer.context.getSystemService("window") as WindowManager
              // API 34 and later read density from currentWindowMetrics, earlier ones from
              // defaultDisplay; toInt truncates, so 2.75 becomes 2.
              if (Build.VERSION.SDK_INT >= 34) {
                  renderer.density = manager.currentWindowMetrics.density.toInt()
              } else {
                  val metrics = DisplayMetrics()
                  manager.defaultDisplay.getMetrics(metrics)
                  renderer.density = metrics.density.toInt()
              }
              renderer.mapView?.setLayerType(View.LAYER_TYPE_HARDWARE, null)
              // Private presentation window, hardware accelerated, RGB_888
              manager.addView(
                renderer.mapView,
                WindowManager.LayoutParams(width, height, 2030, 16777216, 3)
              )
              val log = AppLog.logger
              log.tag("AASurfaceRenderer")
              log.info("Hardware Accelerated AA-MapView: ${renderer.mapView?.isHardwareAccelerated}")
              renderer.interactionCallback = NavigationSetupTask(screen, 0)
          }
          mapView.getMapAsync(
            MapReadyCallback2(screen, 0)
          )
          val styleConfig = NavigationOptions.builder()
          val styleId = styleConfig.build()
          val builder = NavigationEngine()
          builder.locationEngine = null
          val context = screen.carContext
          // pending is already true here, so if this throws, later invocations skip setup.
          if (context.applicationContext == null) {
              throw IllegalArgumentException("Non-null application context required.")
          }
          builder.applicationContext = context.applicationContext
          builder.options = styleId
          builder.initialize()
          screen.navigation = builder
          val session = context.getCarService(NavigationManager::class.java)
          session.setNavigationManagerCallback(screen)

          // The session starts only after the engine and the navigation manager callback are in
          // place.
          screen.scope.launch {
            screen.runNavigationSession()
          }
        }
      }
    }
  }
}

/*
 * Car App session that creates the navigation screen, starts routes from a GeoResult and feeds GPS
 * fixes to the SurfaceRenderer. onCreateScreen stores the screen in mapScreen, and startRoute then
 * updates and routes through it. locationHolder must be set before the host calls onCreateScreen,
 * and carPrefs before startLocationUpdates runs. The lifecycle observer is added only when the
 * session runs on the main display.
 */
package app.navigation4

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.location.Location
import android.location.LocationManager
import androidx.car.app.Screen
import androidx.car.app.Session
import androidx.car.app.SessionInfo
import app.billing.DeeplinkNotifier
import app.billing.TrailRepository
import app.common2.GeoResult
import app.common2.SubscriptionTracker
import logging.AppLog
import app.map.camera.ZoomCameraUpdate
import app.map.layers.SecureSessionStore
import com.cyralor.app.R
import androidx.car.app.CarToast as ToastHelper
import com.mapbox.geojson.Point
import com.mapbox.mapboxsdk.geometry.LatLng
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class NavigationSession(sessionInfo: SessionInfo, private val prefs: SecureSessionStore, internal val trailRepo: TrailRepository, private val analyticsUtil: SubscriptionTracker) : Session() {
    val dataSource = DeeplinkNotifier
    /**
     * Runs on the main thread; startRoute launches loadTrail here.
     */
    private val scope = CoroutineScope(Dispatchers.Main)
    /**
     * Reading it in startLocationUpdates before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var carPrefs: SharedPreferences
    private val locationListener = LocationUpdateListener(this)
    private val sessionListener = ServiceConnectionWrapper(this, 0)
    /**
     * Null until onCreateScreen runs. Until then startRoute skips the camera change and coordinate
     * routing.
     */
    var mapScreen: NavigationScreen? = null
    /**
     * Must be non-null before onCreateScreen, which dereferences it with !!.
     */
    var locationHolder: SurfaceRenderer? = null

    init {
        val lifecycleObserver = SessionLifecycleObserver(this, 1)
        // Sessions on other display types get no lifecycle observer at all.
        if (sessionInfo.displayType == SessionInfo.DISPLAY_TYPE_MAIN) lifecycle.addObserver(lifecycleObserver)
    }

    override fun onCreateScreen(intent: Intent): Screen {
        return NavigationScreen(carContext, locationHolder!!, prefs, trailRepo, analyticsUtil).also { mapScreen = it }
    }

    /**
     * A null result only shows a toast. Otherwise the map zooms to level 15 over 1200 ms, and then
     * either the address or the coordinates drive the route.
     */
    fun startRoute(getOrigin: GeoResult?) {
        if (getOrigin == null) {
            ToastHelper.makeText(carContext, "Invalid navigation data", 1).show()
            return
        }
        ToastHelper.makeText(carContext, "Loading Navigation...", 1).show()
        mapScreen?.let { nav ->
            nav.preferenceState.update(DownloadService)
            nav.map?.animateCamera(ZoomCameraUpdate(15.0), 1200)
        }
        val address = getOrigin.address
        // The address wins. Coordinates are used only when the address is null, and if both are
        // null nothing happens after the camera move.
        if (address != null) {
            scope.launch {
                loadTrail(this@NavigationSession, getOrigin)
            }
        } else {
            getOrigin.coordinates?.let {
                mapScreen?.let { nav ->
                    val dest = with(it) { LatLng(latitude, longitude) }
                    // Prefer the renderer's location, otherwise fall back to the map's location component
                    val origin: Location? = nav.surfaceRenderer.location ?: nav.map?.locationComponent?.run {
                        c()
                        l
                    }
                    // Without an origin no route is calculated; only a warning is logged.
                    if (origin == null) AppLog.logger.warn("calculateRoute: User location is null, therefore, origin can't be set.")
                    else {
                        // Point.fromLngLat takes longitude first, hence the argument order.
                        nav.calculateRoute(Point.fromLngLat(origin.longitude, origin.latitude), Point.fromLngLat(dest.longitude, dest.latitude))
                    }
                }
            }
        }
    }

    fun startLocationUpdates() {
        val lm = carContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // May be null when GPS has no cached fix; the renderer is then given null and redrawn.
        val lastKnownLocation = lm.getLastKnownLocation(LocationManager.GPS_PROVIDER)
        locationHolder?.let {
            it.location = lastKnownLocation
            it.requestRedraw()
        }
        val useBatterySaver = carPrefs.getBoolean(carContext.getString(R.string.preference_key_autoSaveBattery_toggle), false)
        // Battery saver asks for fixes at least 1500 ms apart instead of 500 ms. Either way a fix
        // also needs 3 m of movement.
        val locationUpdateInterval: Long = if (useBatterySaver) 1500 else 500
        lm.requestLocationUpdates(LocationManager.GPS_PROVIDER, locationUpdateInterval, 3F, locationListener)
    }
}

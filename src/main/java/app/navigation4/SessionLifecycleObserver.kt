package app.navigation4

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Lifecycle of a car session on the main display (kind 1). On create it opens the car settings
 * and sets up the surface renderer; on start it attaches the car map screen's map to the surface
 * (NavigationSetupTask, once per screen) and begins GPS updates when location access is granted.
 */
class SessionLifecycleObserver(
    private val session: NavigationSession,
    private val kind: Int
) : DefaultLifecycleObserver {

    override fun onCreate(owner: LifecycleOwner) {
        val carContext = session.carContext
        session.carPrefs = carContext.getSharedPreferences("CAR_SETTINGS", Context.MODE_PRIVATE)
        session.locationHolder = SurfaceRenderer(carContext, TICK_PERIOD_MS, session.lifecycle)
    }

    override fun onStart(owner: LifecycleOwner) {
        session.mapScreen?.let { NavigationSetupTask(it, 1).invoke() }
        val granted = session.carContext.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION)
        if (granted == PackageManager.PERMISSION_GRANTED) {
            session.startLocationUpdates()
        }
    }

    companion object {
        /** How often the renderer redraws the car surface on its own, in milliseconds. */
        const val TICK_PERIOD_MS = 1000L
    }
}

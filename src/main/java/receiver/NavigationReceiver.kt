package receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.core.content.IntentCompat
import app.common2.GeoResult
import com.cyralor.app.car.TOCarService

/**
 * Receives the navigation data that CarIntentActivity broadcasts and starts the route in the
 * service's car session.
 */
class NavigationReceiver(private val service: TOCarService) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val args = IntentCompat.getParcelableExtra(intent, "CyraLor.Car.Nav.Args", GeoResult::class.java)
        service.sessionRepository.startRoute(args)
    }
}

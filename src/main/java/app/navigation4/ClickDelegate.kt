/*
 * Handles Android Auto taps, with type choosing the action: 0 shows a toast asking for a reconnect
 * after login, using the LoginScreen payload as context; any other value pushes a camping message
 * screen built from a TrailDetailScreen's trail.
 */
package app.navigation4

import androidx.car.app.CarToast
import androidx.car.app.CarContext
import androidx.car.app.Screen
import androidx.car.app.ScreenManager
import androidx.car.app.model.OnClickListener
import app.common.stripHtmlTags
import app.trail.Trail

class ClickDelegate(
    private val screen: Screen,
    private val type: Int,
) : OnClickListener {
    override fun onClick() {
        when (type) {
            0 -> CarToast.makeText(
                (screen as LoginScreen).payload as CarContext,
                "After login reconnect your device to Android Auto",
                1,
            ).show()
            else -> {
                val detailScreen = screen as TrailDetailScreen
                val manager = detailScreen.carContext.getCarService(ScreenManager::class.java)
                val carScreen = detailScreen.carContext
                val trail = detailScreen.payload as Trail
                val s1 = "Camping at ${trail.title}"
                val s2 = trail.campingAndLodging.stripHtmlTags()
                // The three-argument constructor sets mode 0, so s1 becomes the title and s2 the
                // long message.
                val cs = TrailDetailScreen(carScreen, s1, s2)
                manager.push(cs)
            }
        }
    }
}

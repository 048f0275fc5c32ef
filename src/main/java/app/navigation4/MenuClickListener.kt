/*
 * Handles taps on the menu grid. Index 0 pushes a search screen and hands its result to a callback
 * for this menu screen; any other index pushes an app screen.
 */
package app.navigation4

import android.location.Location
import androidx.car.app.ScreenManager
import androidx.car.app.model.OnClickListener
import app.billing.TrailRepository
import app.callbacks.ScreenResultCallback

internal class MenuClickListener(private val screen: MenuScreen, private val index: Int) : OnClickListener {
    override fun onClick() {
        when (index) {
            // The casts only hold for a MenuScreen built with the repository-and-location
            // constructor. The search screen gets the menu's repository and its location, which
            // may be null.
            0 -> (screen.carContext.getCarService(ScreenManager::class.java) as ScreenManager).pushForResult(SearchScreen(screen.carContext, screen.payload as TrailRepository, screen.extra as Location?), ScreenResultCallback(screen, 10))
            else -> (screen.carContext.getCarService(ScreenManager::class.java) as ScreenManager).push(AppScreen(screen.carContext, 2))
        }
    }
}

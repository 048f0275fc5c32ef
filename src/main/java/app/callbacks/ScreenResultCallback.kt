package app.callbacks

import androidx.car.app.OnScreenResultListener
import androidx.car.app.Screen

/**
 * Hands a result from a screen pushed for result on to whoever pushed [screen] (kind 10: the
 * car menu passes the place picked in search back to the map screen), then closes [screen].
 * A null result (the search closed without a pick) leaves [screen] open.
 */
class ScreenResultCallback(
    private val screen: Screen,
    private val kind: Int
) : OnScreenResultListener {

    override fun onScreenResult(result: Any?) {
        if (result != null) {
            screen.setResult(result)
            screen.finish()
        }
    }
}

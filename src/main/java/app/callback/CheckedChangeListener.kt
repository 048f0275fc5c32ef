package app.callback

import androidx.car.app.Screen
import androidx.car.app.model.Toggle

/**
 * Toggle listener of the car settings screen (kind 12): stores the new state of the map
 * settings toggle in the car settings (CAR_SETTINGS) under the screen's preference key.
 */
class CheckedChangeListener(
    private val screen: Screen,
    private val kind: Int
) : Toggle.OnCheckedChangeListener {

    override fun onCheckedChange(isChecked: Boolean) {
        val carContext = screen.carContext
        carContext.getSharedPreferences("CAR_SETTINGS", 0).edit()
            .putBoolean(carContext.getString(2131951720), isChecked)
            .apply()
    }
}

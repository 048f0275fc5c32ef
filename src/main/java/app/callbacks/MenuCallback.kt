package app.callbacks

import android.Manifest
import androidx.car.app.OnRequestPermissionsListener
import app.dialog.ConfirmTextWatcher
import app.navigation4.MenuScreen

/**
 * Answer to the car's location permission request (kind 11): tells the permission screen's
 * callback whether fine location was granted, then closes the screen.
 */
class MenuCallback(
    private val screen: MenuScreen,
    private val kind: Int
) : OnRequestPermissionsListener {

    override fun onRequestPermissionsResult(grantedPermissions: List<String>, rejectedPermissions: List<String>) {
        (screen.extra as ConfirmTextWatcher).onResult(
            grantedPermissions.contains(Manifest.permission.ACCESS_FINE_LOCATION)
        )
        screen.finish()
    }
}

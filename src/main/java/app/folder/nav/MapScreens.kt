package app.folder.nav

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.navigation5.MapUtils
import app.support.AppUtils
import app.util5.AppHelpers
import com.cyralor.app.MainHomeScreenNavArgs
import com.cyralor.app.PermissionScreen
import com.cyralor.app.ui.map.MapStateSerializable

/**
 * The map screen MapScreenDestination shows: MapFragment hosted with [args] (MapUtils.mapFragmentHost,
 * kept in its compiled form, with the composer and change bits passed by hand).
 */
@Composable
fun MapScreen(args: MapStateSerializable) {
    MapUtils.mapFragmentHost(args, currentComposer, 0)
}

/**
 * The screen MainHomeScreenDestination shows: the permission gate, then the main navigation, opened
 * with [args] (PermissionScreen on the activity's view model).
 */
@Composable
fun MainHomeScreen(args: MainHomeScreenNavArgs) {
    PermissionScreen(navArgs = args)
}

/**
 * The help centre tab (ScreenDestination 2): AppUtils.HelpScreen on the FAQ view model.
 */
@Composable
fun HelpScreen() {
    AppUtils.HelpScreen()
}

/**
 * The profile tab (ScreenDestination 6): AppHelpers.ProfileScreen, kept in its compiled form; a null
 * view model makes it look up the ProfileViewModel.
 */
@Composable
fun ProfileScreen() {
    AppHelpers.ProfileScreen(null, currentComposer, 0)
}

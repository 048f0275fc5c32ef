package app.folder.nav

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.navigation5.MapUtils
import com.cyralor.app.ui.map.MapStateSerializable

/**
 * The map screen MapScreenDestination shows: MapFragment hosted with [args] (MapUtils.mapFragmentHost,
 * kept in its compiled form, with the composer and change bits passed by hand).
 */
@Composable
fun MapScreen(args: MapStateSerializable) {
    MapUtils.mapFragmentHost(args, currentComposer, 0)
}

package mapview

import androidx.compose.runtime.Composable
import app.folder.nav.MapScreen
import com.cyralor.app.ui.map.MapStateSerializable

/** The map screen opened with [args] (the map destination's screen). */
@Composable
fun showMapScreen(args: MapStateSerializable) {
    MapScreen(args)
}

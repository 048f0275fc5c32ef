package screens

import app.folder.nav.MapScreenDestination
import app.nav.dest.RouteDirection
import com.cyralor.app.ui.map.MapStateSerializable

/** The map screen's destination with its arguments. */
object MapDestination {
    @JvmStatic
    fun direction(args: MapStateSerializable): RouteDirection = MapScreenDestination.buildRoute(args)
}

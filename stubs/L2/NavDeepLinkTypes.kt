// Stands in for the minified Navigation names `L2.E_2` (androidx.navigation.NavDestination), `L2.G_2`
// (NavGraph), `L2.B_2` (NavDeepLinkBuilder's DeepLinkDestination: a destination id and its arguments)
// and `L2.b` (`y`: the step from a graph to its start destination, for NavGraph.findStartDestination),
// as app.navigation2.NavDeepLinkHandler (NavController.navigateUp) uses them.
package L2

import android.os.Bundle
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph

typealias E_2 = NavDestination

typealias G_2 = NavGraph

class B_2(@JvmField val destinationId: Int, @JvmField val arguments: Bundle?)

object b {
    @JvmField
    val y: (Any?) -> Any? = { destination ->
        if (destination is NavGraph) destination.findNode(destination.startDestinationId) else null
    }
}

/*
 * Defines the navigation destination for MapScreen, whose one required argument args carries a
 * MapStateSerializable. Outgoing, both invoke with a MapScreenDestinationNavArgs and the static
 * buildRoute with the bare state encode it with MapArgType's codec, URI-encode the text and place
 * it in the args query parameter of map_screen. Incoming, argsFrom reads the same key from a
 * Bundle or SavedStateHandle and throws when it comes back null. navigate casts the scope's state
 * holder to the wrapper before showing the screen inside ScreenWrapper.
 */
package app.folder.nav

import android.net.Uri
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.navArgument as createNavArgument
import app.nav.dest.ComposeDestination
import app.nav.dest.DestinationSpec
import androidx.navigation.NamedNavArgument as NavArgument
import androidx.navigation.NavDeepLink
import app.nav.dest.RouteDirection
import app.nav.dest.RouteTarget
import app.navtype.MapArgType
import app.serial.NavDeepLinks
import app.tasks.NavScope
import app.util2.ScreenWrapper
import com.cyralor.app.ui.map.MapStateSerializable

class MapScreenDestination : ComposeDestination(), DestinationSpec {
    @Composable
    override fun navigate(scope: NavScope) = with(scope) {
        val args = (stateHolder.value as MapScreenDestinationNavArgs).args
        ScreenWrapper(this) { MapScreen(args) }
    }

    override fun argsFrom(bundle: Bundle?): MapScreenDestinationNavArgs = MapScreenDestinationNavArgs(args = MapArgType.instance.fromBundle(bundle, "args")
        ?: throw RuntimeException("'args' argument is not mandatory and not nullable but was not present!"))

    override fun argsFrom(savedStateHandle: SavedStateHandle): MapScreenDestinationNavArgs = MapScreenDestinationNavArgs(args = MapArgType.instance[savedStateHandle,
        "args"] ?: throw RuntimeException("'args' argument is not mandatory and not nullable but was not present!"))

    override val arguments: List<NavArgument> = listOf(
        createNavArgument("args") { type = MapArgType.instance },
    )

    override val baseRoute: String = "map_screen"

    override val deepLinks: List<NavDeepLink> = listOf()

    override val route: String = MapScreenDestinationRoute

    /**
     * navArgs must be a MapScreenDestinationNavArgs; any other value, null included, throws at
     * this cast.
     */
    override operator fun invoke(navArgs: Any?): RouteTarget { navArgs as MapScreenDestinationNavArgs
        val encodedPathSegment = navArgs.args.let {
            val json = MapArgType.instance.codec.encode(it)
            Uri.encode(json)
        }
        return NavDeepLinks.fromRoute("map_screen?args=$encodedPathSegment")
    }

    override fun toString(): String = "MapScreenDestination"

    companion object {
        /**
         * JvmField and JvmStatic let Java callers reach the instance and buildRoute without going
         * through Companion.
         */
        @JvmField val instance = MapScreenDestination()

        const val MapScreenDestinationRoute = "map_screen" + "?" + "args={args}"

        /**
         * Builds the same text as invoke from an unwrapped state, so both must keep one format
         * that matches MapScreenDestinationRoute.
         */
        @JvmStatic fun buildRoute(args: MapStateSerializable): RouteDirection {
            val encodedPathSegment = args.let {
                val json = MapArgType.instance.codec.encode(it)
                Uri.encode(json)
            }
            return NavDeepLinks.fromRoute("map_screen?args=$encodedPathSegment")
        }
    }
}

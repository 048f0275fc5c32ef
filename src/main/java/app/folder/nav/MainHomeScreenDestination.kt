/*
 * Describes the navigation destination for MainHomeScreen, which takes one required SealedOption
 * argument named args. When navigating there, invoke encodes the value with MainHomeArgType's
 * codec, URI-encodes the text and puts it in the args query parameter of main_home_screen.
 * argsFrom turns a Bundle or SavedStateHandle back into the nav-args wrapper through the same arg
 * type. navigate reads that wrapper from the scope's state holder and shows the screen inside
 * ScreenWrapper.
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
import app.nav.dest.RouteTarget
import app.navtype.MainHomeArgType
import app.serial.NavDeepLinks
import app.tasks.NavScope
import app.util2.ScreenWrapper

class MainHomeScreenDestination : ComposeDestination(), DestinationSpec {
    @Composable
    override fun navigate(scope: NavScope) = with(scope) {
        // The cast assumes the scope's stateHolder holds this destination's nav-args; any other
        // value there throws.
        val args = (stateHolder.value as MainHomeScreenDestinationNavArgs).args
        ScreenWrapper(this) { MainHomeScreen(args) }
    }

    /**
     * A null from the arg type for key args becomes a RuntimeException rather than a default, so
     * the screen cannot open without it.
     */
    override fun argsFrom(bundle: Bundle?): MainHomeScreenDestinationNavArgs = MainHomeScreenDestinationNavArgs(
        args = MainHomeArgType.instance.fromBundle(bundle, "args")
            ?: throw RuntimeException("'args' argument is not mandatory and not nullable but was not present!")
    )

    /**
     * Same rule as the Bundle overload, reading the args key through the arg type's get operator
     * on the handle.
     */
    override fun argsFrom(savedStateHandle: SavedStateHandle): MainHomeScreenDestinationNavArgs =MainHomeScreenDestinationNavArgs(args = MainHomeArgType.instance[savedStateHandle,
        "args"] ?: throw RuntimeException("'args' argument is not mandatory and not nullable but was not present!"))

    override val arguments: List<NavArgument> = listOf(
        createNavArgument("args") { type = MainHomeArgType.instance },
    )

    override val baseRoute: String = "main_home_screen"

    override val deepLinks: List<NavDeepLink> = listOf()

    override val route: String = MainHomeScreenDestinationRoute

    /**
     * navArgs must be a MainHomeScreenDestinationNavArgs; anything else, including null, fails
     * this cast before any encoding.
     */
    override operator fun invoke(navArgs: Any?): RouteTarget { navArgs as MainHomeScreenDestinationNavArgs
        val encodedPathSegment = navArgs.args.let {
            val json = MainHomeArgType.instance.codec.encode(it)
            // Uri.encode escapes reserved characters so the value stays one query parameter, e.g.
            // a b&c becomes a%20b%26c.
            Uri.encode(json)
        }
        return NavDeepLinks.fromRoute("main_home_screen?args=$encodedPathSegment")
    }

    override fun toString(): String = "MainHomeScreenDestination"

    companion object {
        val instance = MainHomeScreenDestination()

        /**
         * The query key and the {args} placeholder must match the name declared in arguments.
         */
        const val MainHomeScreenDestinationRoute = "main_home_screen" + "?" + "args={args}"
    }
}

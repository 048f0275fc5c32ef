/*
 * Declares the folder comments screen as a navigation destination keyed by a single required
 * folderId. buildRoute encodes the id with ArgReader and appends it to the base route. Both
 * argsFrom overloads decode the same key and throw when nothing is found. Navigating wraps
 * FolderScreenContent with kind 1 in ScreenWrapper, which selects the comments screen.
 */
package app.folder.nav

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.navArgument
import app.id.Id
import app.nav.dest.ComposeDestination
import app.nav.dest.RouteDirection
import app.nav.dest.RouteNavigator
import app.nav.dest.RouteTarget
import app.nav.dest.toRoute
import app.tasks.NavScope
import app.util2.ScreenWrapper
import navtype.ArgReader
import serialization.FolderNavArgs

// -------------------------------------------------------------------------------
// Destinations
// -------------------------------------------------------------------------------

object FolderCommentsDestination : ComposeDestination(), RouteNavigator {
    /**
     * The placeholder name matches the navArgument key and the key passed to readNavArg, so the
     * three must change together.
     */
    override val route: String =
        "folder_comments_screen" + "/{folderId}"

    @Composable
    override fun navigate(scope: NavScope) {
        ScreenWrapper(
            scope = scope,
            ui = { FolderScreenContent(scope, 1) }
        )
    }

    override val deepLinks: List<Nothing>
        get() = emptyList()

    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument("folderId") { type = ArgReader },
        )

    override val baseRoute: String
        get() = "folder_comments_screen"

    override fun argsFrom(bundle: Bundle?): FolderNavArgs =
        FolderNavArgs(
            folderId = ArgReader.readNavArg(bundle, "folderId")
                ?: throw RuntimeException("'folderId' argument is mandatory, but was not present!"),
        )

    /**
     * Does the same lookup as the Bundle overload, but for a SavedStateHandle, and fails the same
     * way on null.
     */
    override fun argsFrom(savedStateHandle: SavedStateHandle): FolderNavArgs =
        FolderNavArgs(
            folderId = ArgReader.readNavArg(savedStateHandle, "folderId")
                ?: throw RuntimeException("'folderId' argument is mandatory, but was not present!"),
        )

    /**
     * For example, an id that ArgReader encodes to E yields folder_comments_screen/E, which fits
     * the route template above.
     */
    fun buildRoute(folderId: Id): RouteDirection {
        val encodedFolderId = ArgReader.encode(folderId)
        return "folder_comments_screen/$encodedFolderId".toRoute()
    }

    /**
     * Any navArgs that is not a FolderNavArgs fails the cast before a route is built.
     */
    override fun invoke(navArgs: Any?): RouteTarget = buildRoute((navArgs as FolderNavArgs).folderId)

    override fun toString(): String {
        return "FolderCommentsScreenDestination"
    }
}

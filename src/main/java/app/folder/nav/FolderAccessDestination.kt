/*
 * Declares the folder access screen as a navigation destination with one required folderId
 * argument. Routes are built by encoding the id with ArgReader into the path. Arguments are read
 * back from a Bundle or SavedStateHandle under the same key, and reading fails when the value is
 * absent. Navigating renders FolderScreenContent with kind 0 inside ScreenWrapper.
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

object FolderAccessDestination : ComposeDestination(), RouteNavigator {
    /**
     * The {folderId} placeholder must match the argument name declared in arguments and read in
     * argsFrom.
     */
    override val route: String =
        "folder_access_screen" + "/{folderId}"

    @Composable
    override fun navigate(scope: NavScope) {
        ScreenWrapper(
            scope = scope,
            ui = { FolderScreenContent(scope, 0) }
        )
    }

    override val deepLinks: List<Nothing>
        get() = emptyList()

    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument("folderId") { type = ArgReader },
        )

    override val baseRoute: String
        get() = "folder_access_screen"

    /**
     * A null from readNavArg ends in a RuntimeException, so callers never get args without a
     * folderId.
     */
    override fun argsFrom(bundle: Bundle?): FolderNavArgs =
        FolderNavArgs(
            folderId = ArgReader.readNavArg(bundle, "folderId")
                ?: throw RuntimeException("'folderId' argument is mandatory, but was not present!"),
        )

    override fun argsFrom(savedStateHandle: SavedStateHandle): FolderNavArgs =
        FolderNavArgs(
            folderId = ArgReader.readNavArg(savedStateHandle, "folderId")
                ?: throw RuntimeException("'folderId' argument is mandatory, but was not present!"),
        )

    /**
     * Fills the route template. For example, an id that ArgReader encodes to E gives the path
     * folder_access_screen/E.
     */
    fun buildRoute(folderId: Id): RouteDirection {
        val encodedFolderId = ArgReader.encode(folderId)
        return "folder_access_screen/$encodedFolderId".toRoute()
    }

    /**
     * Casts navArgs to FolderNavArgs, so any other argument type fails here before a route is
     * built.
     */
    override fun invoke(navArgs: Any?): RouteTarget = buildRoute((navArgs as FolderNavArgs).folderId)

    override fun toString(): String {
        return "FolderAccessScreenDestination"
    }
}

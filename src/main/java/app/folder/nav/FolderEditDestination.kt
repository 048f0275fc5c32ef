/*
 * Declares the folder edit screen as a navigation destination taking one required folderId. invoke
 * builds the path by encoding the id with ArgReader and placing it after the base route. Arguments
 * are read back under the same key from a Bundle or SavedStateHandle, and a missing value throws.
 * Navigating renders FolderScreenContent with kind 3 inside ScreenWrapper.
 */
package app.folder.nav

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.navArgument
import app.nav.dest.ComposeDestination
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

object FolderEditDestination : ComposeDestination(), RouteNavigator {
    /**
     * The placeholder name is shared with the navArgument declaration and both argsFrom lookups.
     */
    override val route: String =
        "folder_edit_screen" + "/{folderId}"

    @Composable
    override fun navigate(scope: NavScope) {
        ScreenWrapper(
            scope = scope,
            ui = { FolderScreenContent(scope, 3) }
        )
    }

    override val deepLinks: List<Nothing>
        get() = emptyList()

    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument("folderId") { type = ArgReader },
        )

    override val baseRoute: String
        get() = "folder_edit_screen"

    /**
     * The elvis throw guarantees a non-null folderId in the returned FolderNavArgs.
     */
    override fun argsFrom(bundle: Bundle?): FolderNavArgs =
        FolderNavArgs(
            folderId = ArgReader.readNavArg(bundle, "folderId")
                ?: throw RuntimeException("'folderId' argument is mandatory, but was not present!"),
        )

    /**
     * Uses the same key and failure rule as the Bundle overload, reading from a SavedStateHandle
     * instead.
     */
    override fun argsFrom(savedStateHandle: SavedStateHandle): FolderNavArgs =
        FolderNavArgs(
            folderId = ArgReader.readNavArg(savedStateHandle, "folderId")
                ?: throw RuntimeException("'folderId' argument is mandatory, but was not present!"),
        )

    /**
     * Casting navArgs means any other type fails here. For example, an id encoded as E gives
     * folder_edit_screen/E.
     */
    override fun invoke(navArgs: Any?): RouteTarget { navArgs as FolderNavArgs
        val encodedFolderId = ArgReader.encode(navArgs.folderId)
        return "folder_edit_screen/$encodedFolderId".toRoute()
    }

    override fun toString(): String {
        return "FolderEditScreenDestination"
    }
}

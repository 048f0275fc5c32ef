/*
 * Declares the folder detail screen as a navigation destination with one required folderId. invoke
 * encodes the id with ArgReader directly into the path, without a separate buildRoute. Arguments
 * are decoded from a Bundle or SavedStateHandle and throw when missing. Navigating renders
 * FolderScreenContent with kind 2, the branch that listens for results.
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

object FolderDetailDestination : ComposeDestination(), RouteNavigator {
    /**
     * The {folderId} segment must keep the same name as the declared argument and the readNavArg
     * key.
     */
    override val route: String =
        "folder_detail_screen" + "/{folderId}"

    @Composable
    override fun navigate(scope: NavScope) {
        ScreenWrapper(
            scope = scope,
            ui = { FolderScreenContent(scope, 2) }
        )
    }

    override val deepLinks: List<Nothing>
        get() = emptyList()

    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument("folderId") { type = ArgReader },
        )

    override val baseRoute: String
        get() = "folder_detail_screen"

    /**
     * Turns a null read into a RuntimeException, so a FolderNavArgs always carries an id.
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
     * Casts first, so non-FolderNavArgs input fails. An id encoded as E gives
     * folder_detail_screen/E.
     */
    override fun invoke(navArgs: Any?): RouteTarget { navArgs as FolderNavArgs
        val encodedFolderId = ArgReader.encode(navArgs.folderId)
        return "folder_detail_screen/$encodedFolderId".toRoute()
    }

    override fun toString(): String {
        return "FolderDetailScreenDestination"
    }
}

/*
 * Picks the composable body for a folder destination from the kind number each destination passes
 * in: 0 access, 1 comments, 2 detail, 3 edit.
 */
package app.folder.nav

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.core.PreconditionHelper
import app.navigation.NavigationHelper
import app.navigation2.NavResultKey
import app.serial.AbstractValueEncoder
import app.serial.AppHelpers
import app.serial.CommentUi
import app.serial.FolderDetailsRoute
import app.tasks.NavScope
import navigation.provideViewModel
import navtype.ResultNavTypes

// Screen content of the destinations, chosen by kind
@Composable
fun FolderScreenContent(
    scope: NavScope,
    kind: Int
) {
    // Kinds 0, 1 and 3 wrap the entry's navController in a new NavigationHelper on each
    // composition.
    when (kind) {
        0 -> AbstractValueEncoder.renderNavigationHost(NavigationHelper(scope.navController), null)
        1 -> CommentUi.CommentsScreen(NavigationHelper(scope.navController))
        2 -> {
            // FolderDetailDestination content, receiving results from ResultOriginDestination
            val nrt = ResultNavTypes.resultNavType
            // Keyed on the back-stack entry, origin class and nav type, so the same NavResultKey
            // is reused across recompositions and rebuilt only when one of them changes.
            val libraryScreen = remember(scope.navBackStackEntry, ResultOriginDestination::class, nrt) {
                NavResultKey(scope.navBackStackEntry, ResultOriginDestination::class, nrt)
            }
            FolderDetailsRoute(
                result = libraryScreen
            )
        }
        3 -> AppHelpers.EditFolderScreen(NavigationHelper(scope.navController), null)
        // Kinds 4, 5 and any other value share one path: a view model from provideViewModel with
        // the result nav type, rendered by PreconditionHelper.
        4 -> {
            val vm0 = scope.provideViewModel(ResultNavTypes.resultNavType)
            PreconditionHelper.render(vm0, null)
        }
        5 -> {
            val vm1 = scope.provideViewModel(ResultNavTypes.resultNavType)
            PreconditionHelper.render(vm1, null)
        }
        else -> {
            val vm2 = scope.provideViewModel(ResultNavTypes.resultNavType)
            PreconditionHelper.render(vm2, null)
        }
    }
}

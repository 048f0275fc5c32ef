package app.core

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.folder.nav.FolderDetailsRoute
import app.navigation2.NavResultKey

/** Renders the folder details screen for a result recipient (FolderScreenContent's kinds 4 to 6). */
object PreconditionHelper {
    @Composable
    fun render(recipient: NavResultKey, modifier: Modifier?) {
        FolderDetailsRoute(recipient, null)
    }
}

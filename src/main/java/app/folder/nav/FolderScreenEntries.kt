package app.folder.nav

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import app.navigation.NavigationHelper
import app.serial.AbstractValueEncoder
import com.cyralor.app.ui.folder.access.FolderAccessViewModel

/*
 * The folder graph's screen entry FolderScreenContent calls for the access screen, whose body stands in
 * for the access screen's left-out pieces: it shows the current state of the screen's view model (the view
 * model passed, or the destination's own when null), as the tab screens do. (The edit screen is
 * AppHelpers.EditFolderScreen.)
 */

/** The destination whose result the folder details screen receives: the edit screen. */
typealias ResultOriginDestination = FolderEditDestination

/** The folder access screen (FolderAccessDestination). */
@Composable
fun AbstractValueEncoder.renderNavigationHost(navigator: NavigationHelper, viewModel: FolderAccessViewModel?) {
    val model = viewModel ?: hiltViewModel<FolderAccessViewModel>()
    val state by model.uiState.collectAsState()
    Text(text = state.toString())
}

package app.folder.nav

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import app.navigation.NavigationHelper
import app.serial.AbstractValueEncoder
import com.cyralor.app.ui.folder.access.FolderAccessViewModel
import com.cyralor.app.ui.folder.edit.FolderEditViewModel

/*
 * The folder graph's screen entries FolderScreenContent calls, whose bodies stand in files the build
 * leaves out (AppHelpers.kt and the access screen's): each shows the current state
 * of its screen's view model (the view model passed, or the destination's own when null), as the tab
 * screens do.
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

/** The folder edit screen (FolderEditDestination). */
@Composable
fun EditFolderScreen(navigator: NavigationHelper, viewModel: FolderEditViewModel?) {
    val model = viewModel ?: hiltViewModel<FolderEditViewModel>()
    val state by model.uiState.collectAsState()
    Text(text = state.toString())
}

package app.folder.nav

import androidx.compose.animation.AnimatedContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import app.member.IdleState
import app.navigation.NavigationHelper
import app.serial.AbstractValueEncoder
import com.cyralor.app.ui.faq.FaqContentLambda
import com.cyralor.app.ui.folder.access.FolderAccessViewModel

/*
 * The folder graph's screen entry FolderScreenContent calls for the access screen. (The edit screen is
 * AppHelpers.EditFolderScreen.)
 */

/**
 * The destination whose result the folder details screen receives: the edit screen. The first commit names
 * it (FolderScreenContent) but lacks it.
 */
typealias ResultOriginDestination = FolderEditDestination

/**
 * The folder access screen (FolderAccessDestination), as AppHelpers.FolderEditScreen draws the edit
 * screen: the view model's state (the view model passed, or the destination's own when null) animates in
 * through FaqContentLambda kind 1, a spinner until the folder and its members are loaded, then
 * FolderAccessScreen.renderStatusDialog. The first commit calls it (FolderScreenContent kind 0) but lacks
 * it, so it is written from FolderEditScreen.
 */
@Composable
fun AbstractValueEncoder.renderNavigationHost(navigator: NavigationHelper, viewModel: FolderAccessViewModel?) {
    val model = viewModel ?: hiltViewModel<FolderAccessViewModel>()
    val state by model.uiState.collectAsState()
    val content = FaqContentLambda(model, 1)
    AnimatedContent(state as? IdleState, label = "AnimatedNotNullContent", contentKey = { it != null }) {
        content(this, it)
    }
}

@file:Suppress("UNCHECKED_CAST")
@file:OptIn(ExperimentalMaterial3Api::class)

package screens

import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import app.member.IdleState
import app.nav.dest.FolderAccessContentLambda
import app.serial.ActionsPanel
import com.cyralor.app.ui.folder.access.FolderScreenSlots
import editing.FolderEditState

/*
 * The folder access and edit screens' bodies as FaqContentLambda kinds 1 and 3 call them.
 */

object FolderAccessScreen {
    /**
     * The access screen: FolderScreenSlots' top bar (title, the share icon once members are loaded) and
     * floating action (owner or member), over FolderAccessContentLambda kind 2 (the pull-to-refresh
     * member list and the share sheet). The slots and the list's empty state open the same sheet.
     */
    @Composable
    fun renderStatusDialog(state: IdleState, onAction: Function1<*, *>) {
        val sheetState = remember { mutableStateOf<Any?>(false) }
        val scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior()
        val listState = rememberLazyListState()
        val slots = FolderScreenSlots(state, sheetState)
        Scaffold(
            modifier = Modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
            topBar = { slots.Body(scrollBehavior) },
            floatingActionButton = { slots.Options(listState.firstVisibleItemIndex == 0) },
        ) { inner ->
            FolderAccessContentLambda(state, onAction, sheetState, 2).h(inner, listState, currentComposer, 0)
        }
    }
}

object FolderEditScreenHolder {
    /** The edit screen: AppHelpers.ActionsPanel with the view model's onAction. */
    @Composable
    fun EditFolderScreen(state: FolderEditState, onAction: Function1<*, *>) {
        ActionsPanel(state, onAction as Function1<Any?, Unit>, currentComposer, 0)
    }
}

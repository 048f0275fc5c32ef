package screens

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.member.IdleState
import edit.FolderEditState

/*
 * The folder access and edit screens' bodies as FaqContentLambda kinds 1 and 3 call them. Both screens
 * are still text stand-ins (app/folder/nav/FolderScreenEntries.kt, issue 17), and nothing in the build
 * creates those two kinds: these show the state as those do.
 */

object FolderAccessScreen {
    @Composable
    fun renderStatusDialog(state: IdleState, onAction: Function1<*, *>) {
        Text(text = state.toString())
    }
}

object FolderEditScreenHolder {
    @Composable
    fun EditFolderScreen(state: FolderEditState, onAction: Function1<*, *>) {
        Text(text = state.toString())
    }
}

package com.cyralor.app.ui.folder.comments

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.comments.CommentDelete
import app.comments.CommentLoad
import app.comments.CommentPoll
import app.comments.CommentSave
import app.navigation.NavigationHelper
import app.serial.CommentUi
import folder.entities.FolderComment
import state.LoadedCommentsState
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/*
 * The comments screen's parts that CommentUi.CommentsContent lays out (their top-level functions are
 * missing from the first commit): written from CommentUi's calls and the pieces beside them.
 */

/** The comment field's hint: CommentLambdas kind 1, "Write a comment". */
@Composable
fun CommentPlaceholder() {
    CommentLambdas.writeHint.invoke(currentComposer, 0)
}

/** The screen's top bar: "Comments" over the folder's title. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CommentsTopBar(state: LoadedCommentsState) {
    TopAppBar(title = { Column { CommentUi.TitleWithSubtitle("Comments", state.folder?.folder?.title) } })
}

/** The bottom bar: the comment field, which posts its text (CommentPoll); it is disabled while an action runs. */
@Composable
fun CommentsBottomBar(state: LoadedCommentsState, onAction: (Any?) -> Unit) {
    CommentUi.CommentInput("", state.isLoading, { text -> onAction(CommentPoll(text)) })
}

/**
 * The comments as the first commit's CommentsScaffold lays them out (pulled to refresh, "No comments yet"
 * when there are none, else a card per comment). The scaffold hands its one callback both the
 * pull (false: CommentLoad) and a card's actions, which come back with the comment: the stored
 * comment itself to delete it, an edited copy to save its new text.
 */
@Composable
fun CommentsList(state: LoadedCommentsState, onAction: (Any?) -> Unit, isOwner: Boolean, padding: PaddingValues) {
    val listState = rememberLazyListState()
    val onCommentClick = remember(state.comments, onAction) {
        { comment: Any? ->
            if (comment is FolderComment) {
                val stored = state.comments.first { it.id == comment.id }
                if (comment === stored) onAction(CommentDelete(stored)) else onAction(CommentSave(stored, comment.body))
            } else {
                onAction(CommentLoad)
            }
        }
    }
    CommentsScaffold(state, onCommentClick as (Boolean) -> Unit, isOwner, padding, listState)
}

/** The Edit action's form: the comment's text in a field; Save hands back the comment with the new text. */
@Composable
fun EditCommentForm(comment: FolderComment, onEdit: (FolderComment) -> Unit) {
    val text = remember(comment) { mutableStateOf(comment.body) }
    Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        TextField(value = text.value, onValueChange = { text.value = it }, modifier = Modifier.fillMaxWidth())
        Button(onClick = { onEdit(comment.copy(body = text.value)) }, enabled = text.value.isNotBlank()) { Text("Save") }
    }
}

/**
 * The comments screen's events, handled by the first commit's compiled handler [CommentNavigationLambda]: a
 * folder that is gone (its one event) opens the folder graph.
 */
suspend fun handleCommentsEvent(event: Any?, navigator: NavigationHelper) {
    suspendCoroutineUninterceptedOrReturn<Unit> { continuation -> CommentNavigationLambda(navigator, null).invoke(event, continuation) }
}


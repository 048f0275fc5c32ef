/*
 * Renders one of several composable bodies chosen by caseIndex, casting receiver to what that case
 * needs and reading its state from p2, or from p1 in one case. The help case shows an open article
 * or a selection list. Three screen cases show a spinner until their state is non-null, then pass
 * it to their screen with the view model's onAction. A receiver or argument of the wrong type
 * throws ClassCastException.
 */
package com.cyralor.app.ui.faq

import app.member.IdleState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil.compose.SubcomposeAsyncImageScope
import com.cyralor.app.ui.folder.access.FolderAccessViewModel
import com.cyralor.app.ui.folder.comments.CommentsViewModel
import com.cyralor.app.ui.folder.edit.FolderEditViewModel
import comments.CommentsState
import common.Congestion
import editing.FolderEditState
import help.HelpState
import app.serial.CommentUi
import screens.FolderAccessScreen
import screens.FolderEditScreenHolder
import screens.HelpScreenHolder
import support.AppUtils
import app.serial.onAction
import com.cyralor.app.ui.folder.access.onAction

class FaqContentLambda(
    private val receiver: Any?,
    private val caseIndex: Int,
) : @Composable (Any?, Any?) -> Unit {

    @Composable
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?) {
        // Cases 0 to 5 match exactly; any other index, negative ones included, falls through to
        // the toggle icon.
        when (caseIndex) {
            0 -> {
                val it = p2 as HelpState
                // An open article takes priority over category and section, so only its title and
                // body are shown.
                if (it.article != null) {
                    Column(
                        modifier = Modifier,
                        horizontalAlignment = Alignment.Start
                    ) {
                        val article = it.article!!
                        AppUtils.ArticleTitle(article.name)
                        AppUtils.ClickableText(
                            text = article.body,
                            modifier = Modifier,
                        )
                    }
                } else {
                    // The callback is cast only here, so it is never read while an article is
                    // open.
                    val onSelect = receiver as Function1<Any?, Unit>
                    // Mode 0 goes to the builder only when both category and section are set; if
                    // either is null, mode 1 is used instead.
                    if (it.category != null && it.section != null) {
                        // Keying on the state and the callback reuses the same builder across
                        // recompositions until either one changes.
                        val onClick = remember(it, onSelect) {
                            FaqLazyListBuilder(it, onSelect, 0)
                        }
                        HelpScreenHolder.HelpContent(modifier = Modifier, onClick = onClick)
                    } else {
                        val onClick = remember(it, onSelect) {
                            FaqLazyListBuilder(it, onSelect, 1)
                        }
                        HelpScreenHolder.HelpContent(modifier = Modifier, onClick = onClick)
                    }
                }
            }
            1 -> {
                val idleState = p2 as IdleState?
                if (idleState == null) {
                    // A null state means the data has not arrived yet, so a 64 dp spinner is
                    // centred in the full space.
                    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                        CircularProgressIndicator(modifier = Modifier.size(64.dp))
                    }
                } else {
                    val viewModel = receiver as FolderAccessViewModel
                    // Remembering the bound onAction per view model keeps its reference stable, so
                    // a new lambda does not force the screen to recompose.
                    FolderAccessScreen.renderStatusDialog(
                        idleState,
                        remember(viewModel) { viewModel::onAction },
                    )
                }
            }
            2 -> {
                val commentsState = p2 as CommentsState?
                if (commentsState == null) {
                    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                        CircularProgressIndicator(modifier = Modifier.size(64.dp))
                    }
                } else {
                    val viewModel = receiver as CommentsViewModel
                    CommentUi.CommentsContent(
                        commentsState,
                        remember(viewModel) { viewModel::onAction },
                    )
                }
            }
            3 -> {
                val folderEditState = p2 as FolderEditState?
                if (folderEditState == null) {
                    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                        CircularProgressIndicator(modifier = Modifier.size(64.dp))
                    }
                } else {
                    val viewModel = receiver as FolderEditViewModel
                    FolderEditScreenHolder.EditFolderScreen(
                        folderEditState,
                        remember(viewModel) { viewModel::onAction },
                    )
                }
            }
            4 -> {
                // Here receiver is the Modifier itself, and neither argument is read.
                Congestion.LoadingContent(receiver as Modifier)
            }
            5 -> {
                // p1 supplies the image scope, and receiver is a composable extension invoked
                // inside it; p2 is ignored.
                val outerScope = p1 as SubcomposeAsyncImageScope
                (receiver as @Composable SubcomposeAsyncImageScope.() -> Unit).invoke(outerScope)
            }
            else -> {
                // Only true counts as on; false and null both give the second drawable and the
                // ambient content colour.
                val targetState = p2 as Boolean?
                Icon(
                    painter = painterResource(
                        if (targetState == true) 2131231368
                        else 2131231366
                    ),
                    contentDescription = "Toggle Entry",
                    modifier = Modifier.size(28.dp),
                    tint = if (targetState == true) (receiver as ColorScheme).primary
                    else LocalContentColor.current
                )
            }
        }
    }
}

/*
 * Holds four untyped captured values and an id, and when invoked casts them to the types that id
 * expects, then draws one of several follow, selection, theming, comment and dialog UIs. Callback
 * wrappers built from the captures are kept with remember and keyed on the captures they use, so
 * recompositions reuse them until a key changes. A capture that is not of the expected class fails
 * with ClassCastException when its branch runs.
 */
package app.links

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import app.dialog.SheetScopeAction as ActionCallback
import app.actions.ActionSelectCallback
import app.dialog.SheetState as ActionSource
import app.comments.CommentInput
import app.comments.CommentItem
import app.comments.CommentSender
import app.comments.EditCommentDialog
import kotlinx.coroutines.CoroutineScope as ActionScope
import app.dialogs.ConfirmCallback
import app.navigation.ActionAdapter as ConfirmHandler
import app.dialogs.ConfirmationDialog
import app.dialogs.DialogDismissCallback
import app.dialogs.DialogStateAction
import app.dialogs.DialogValueCallback
import app.model.Comment
import folder.entities.FolderMember as CommentEdit
import app.profile.ProfileBadge
import app.social.FollowState
import app.social.FollowedState
import app.trail.TrailOwner
import app.ui.components.SelectionList
import shimmer.ShimmerTheme as ExtendedColors
import app.ui.theme.FollowButtonColor
import shimmer.LocalShimmerTheme as LocalExtendedColors
import app.ui.graphics.q

@Suppress("UNCHECKED_CAST")
class ComposableLambdaAdapter(
    @JvmField val captured1: Any?,
    @JvmField val captured2: Any?,
    @JvmField val captured3: Any?,
    @JvmField val captured4: Any?,
    @JvmField val id: Int
) {
    @Composable
    operator fun invoke() {
        when (id) {
            0 -> {
                // A null follow state also counts as not followed, because null is never an
                // instance of FollowedState.
                val followed = (captured1 as FollowState?) is FollowedState
                val owner = captured3 as TrailOwner
                // Unfollowed owners get a centered column with the follow button above their
                // badge, while followed owners get only the badge, limited to 30 percent of the
                // available width.
                if (!followed) {
                    Column(
                        modifier = androidx.compose.foundation.layout.a_2.r(captured2 as Modifier, 1),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // The button's content comes from a shared singleton rather than from a
                        // lambda built here.
                        Button(
                            onClick = captured4 as () -> Unit,
                            colors = ButtonDefaults.buttonColors(
                                containerColor = FollowButtonColor,
                                contentColor = Color.White
                            ),
                            content = LinkComposableSingletons.buttonContent
                        )
                        ProfileBadge(owner.profile)
                    }
                } else {
                    ProfileBadge(owner.profile, Modifier.fillMaxWidth(0.3f))
                }
            }
            1 -> {
                val scope = captured3 as ActionScope
                val source = captured4 as ActionSource
                // Keyed on both scope and source, so the ActionCallback handed to SelectionList as
                // its third argument is rebuilt only when either of them changes.
                val onDismiss = remember(scope, source) { ActionCallback(scope, source, 2) }
                SelectionList(
                    captured1 as List<Any?>,
                    captured2 as (Any?, Any?) -> Unit,
                    onDismiss
                )
            }
            2 -> {
                // Installs the captured theme colors, a content color read from the captured
                // value's q, and the captured density, then runs the captured composable content
                // under those locals.
                CompositionLocalProvider(
                    LocalExtendedColors provides (captured1 as ExtendedColors),
                    LocalContentColor provides (captured2 as app.ui.graphics.X_2).q,
                    LocalDensity provides (captured3 as Density),
                    content = captured4 as @Composable () -> Unit
                )
            }
            3 -> {
                val onValueChange = captured2 as (Any?) -> Unit
                val state = captured4 as MutableState<Any?>
                // Each wrapper is keyed on its own lambda and is also given the shared state, so
                // the value callback and the dismiss callback both act on the same MutableState.
                val valueCallback = remember(onValueChange) {
                    DialogValueCallback(1, onValueChange, state)
                }
                val onDismiss = captured3 as () -> Unit
                val dismissCallback = remember(onDismiss) {
                    DialogDismissCallback(onDismiss, state, 1)
                }
                EditCommentDialog(captured1 as CommentEdit, valueCallback, dismissCallback)
            }
            4 -> {
                val state = captured4 as MutableState<Any?>
                val onSelect = captured1 as ((Any?) -> Unit)?
                // Callbacks are only wrapped when the caller supplied them
                val selectCallback = if (onSelect != null) {
                    remember(onSelect) { DialogValueCallback(3, onSelect, state) }
                } else {
                    null
                }
                val onDismiss = captured2 as (() -> Unit)?
                val dismissCallback = if (onDismiss != null) {
                    remember(onDismiss) { DialogDismissCallback(onDismiss, state, 2) }
                } else {
                    null
                }
                // A callback the caller did not supply reaches CommentItem as null rather than as
                // an empty wrapper, and the second argument is always null here.
                CommentItem(captured3 as Comment, null, selectCallback, dismissCallback)
            }
            5 -> {
                val state = captured4 as MutableState<Any?>
                // Remembered with no keys, so this wrapper is created once and kept while the
                // branch stays in composition, whereas the confirm wrapper below is rebuilt when
                // the handler changes.
                val onDismiss = remember { DialogStateAction(state, 15) }
                val handler = captured3 as ConfirmHandler
                val onConfirm = remember(handler) { ConfirmCallback(24, handler, state) }
                ConfirmationDialog(captured1 as String, captured2 as String, onDismiss, onConfirm)
            }
            else -> {
                val text = captured1 as String
                val items = captured2 as List<Any?>
                val onSelect = captured3 as (Any?) -> Unit
                val sender = captured4 as CommentSender
                // Keyed on all four captures, so a new text, item list, select lambda or sender
                // yields a fresh ActionSelectCallback for CommentInput.
                val onSend = remember(text, items, onSelect, sender) {
                    ActionSelectCallback(items, text, onSelect, sender, 9)
                }
                CommentInput(onSend = onSend)
            }
        }
    }
}

/*
 * Draws the pieces of a lists screen from one composable class, choosing the body by the case
 * number it was built with. Every case reads or edits the same shared state holder. The role
 * selectors hand their clicks to RoleSelectLambda. The title and note fields write back through
 * StateUpdateLambda cases 11 and 12. The header, fab and manage-list-items button pass their
 * clicks to StateActionLambda. StateUpdateLambda case 10 reuses case 6 of this class as a
 * lazy-list item.
 */
package app.sync

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.SegmentedButton
import androidx.compose.material3.SegmentedButtonDefaults
import androidx.compose.material3.SingleChoiceSegmentedButtonRowScope
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import folder.entities.MemberRole
import folder.entities.FolderInvitation
import folder.entities.CreateListRequest
import app.lists.ListsHeaderContent
import app.ui.components.ActionButton
import app.ui.content.StateActionLambda
import com.cyralor.app.ui.folder.FolderFabContent

// Composable bodies working on [stateHolder], selected by [caseIndex].
internal class ListsScreenContent(
    private val stateHolder: MutableState<Any?>,
    private val caseIndex: Int,
) : @Composable (Any?) -> Unit {
    /**
     * The unchecked casts below assume that the receiver and the state value have the type each
     * case expects. A mismatch throws ClassCastException during composition.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    override operator fun invoke(receiver: Any?) {
        // Indexes 0 to 7 pick a specific body. Any other value, negative ones included, falls to
        // the lists header row at the end.
        when (caseIndex) {
            0 -> {
                // The receiver must be the scope of a SingleChoiceSegmentedButtonRow, because
                // SegmentedButton is only available inside it.
                val rowScope = receiver as SingleChoiceSegmentedButtonRowScope
                listOf(MemberRole.VIEW, MemberRole.EDIT).forEachIndexed { index, role ->
                    val selected = (stateHolder.value as FolderInvitation).role == role
                    // The callback is keyed on role, so each segment keeps the same callback
                    // object across recompositions instead of allocating a new one.
                    val onClick = remember(role) { RoleSelectLambda(role, stateHolder, 0) }
                    with(rowScope) {
                        // The shape count of 2 must match the two roles listed above. Index 0 gets
                        // the leading rounded corners and index 1 the trailing ones, and adding a
                        // role needs both changed.
                        SegmentedButton(
                            selected = selected,
                            onClick = onClick,
                            shape = SegmentedButtonDefaults.itemShape(index = index, count = 2),
                            colors = SegmentedButtonDefaults.colors(
                                inactiveContainerColor = MaterialTheme.colorScheme.onPrimary
                            ),
                            label = { SegmentLabelContent(role, 0)() },
                        )
                    }
                }
            }
            1 -> {
                // The state value must be a Dp. The spacer takes the navigation bar inset plus
                // that Dp of padding on every side, so 8.dp of state adds 8 dp around the inset.
                Spacer(Modifier.navigationBarsPadding().padding(stateHolder.value as Dp))
            }
            2 -> {
                // Here the receiver is the fab's expanded flag rather than a scope. It decides
                // whether the text is shown beside the icon.
                val expanded = receiver as Boolean
                val onClick = remember { StateActionLambda(stateHolder, 4) }
                ExtendedFloatingActionButton(
                    text = FolderFabContent.text,
                    icon = FolderFabContent.icon,
                    onClick = onClick,
                    expanded = expanded,
                )
            }
            3 -> {
                // This selector works like case 0, except that the state holds a bare MemberRole
                // instead of a FolderInvitation.
                val rowScope = receiver as SingleChoiceSegmentedButtonRowScope
                listOf(MemberRole.VIEW, MemberRole.EDIT).forEachIndexed { index, role ->
                    val selected = stateHolder.value as MemberRole == role
                    val onClick = remember(role) { RoleSelectLambda(role, stateHolder, 1) }
                    with(rowScope) {
                        SegmentedButton(
                            selected = selected,
                            onClick = onClick,
                            shape = SegmentedButtonDefaults.itemShape(index = index, count = 2),
                            colors = SegmentedButtonDefaults.colors(
                                inactiveContainerColor = MaterialTheme.colorScheme.onPrimary
                            ),
                            label = { SegmentLabelContent(role, 1)() },
                        )
                    }
                }
            }
            4 -> {
                // The field shows the request's title. Each keystroke goes through
                // StateUpdateLambda case 11, which copies the request with the new title.
                val name = (stateHolder.value as CreateListRequest).title
                // The callback is keyed on the holder, so it is rebuilt only when a different
                // state holder is passed in.
                val onValueChange = remember(stateHolder) { StateUpdateLambda(stateHolder, 11) }
                OutlinedTextField(
                    value = name,
                    onValueChange = onValueChange as (String) -> Unit,
                    modifier = Modifier.fillMaxWidth(),
                    maxLines = 1,
                    minLines = 1,
                )
            }
            5 -> {
                // The note is nullable and is shown as an empty field when it is null.
                val description = (stateHolder.value as CreateListRequest).note
                // Case 12 stores blank input as null. Typing only spaces therefore clears the
                // note, and the field redraws as empty, so the spaces disappear as they are typed.
                val onValueChange = remember(stateHolder) { StateUpdateLambda(stateHolder, 12) }
                OutlinedTextField(
                    value = description ?: "",
                    onValueChange = onValueChange as (String) -> Unit,
                    modifier = Modifier.fillMaxWidth(),
                    maxLines = 8,
                    minLines = 8,
                )
            }
            6 -> {
                // The callback is remembered without keys, so it stays bound to the first state
                // holder seen at this position.
                val onClick = remember { StateActionLambda(stateHolder, 12) }
                ActionButton(
                    onClick,
                    "Manage list items",
                    painterResource(2131230912),
                    Modifier.fillMaxWidth(),
                )
            }
            7 -> {
                // The state must be a Boolean. A value of true means the content is expanded, so
                // the label offers "Show less".
                Text(if (stateHolder.value as Boolean) "Show less" else "Show more")
            }
            else -> {
                // The title sits at the start and the new-list button at the end, both vertically
                // centred.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text("Lists", style = MaterialTheme.typography.titleLarge)
                    val onClick = remember { StateActionLambda(stateHolder, 23) }
                    TextButton(onClick = onClick, content = ListsHeaderContent.newListButton)
                }
            }
        }
    }
}

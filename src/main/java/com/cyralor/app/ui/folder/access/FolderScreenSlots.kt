/*
 * Supplies the composable slots of the folder-access screen from one FolderAccessContent snapshot:
 * a top app bar holding a menu button, and a floating action button chosen by the current member's
 * role. Each control's click is a StateAction on the shared uiState with its own code, which is
 * how the clicks are told apart. Both controls appear only while the member list is non-empty.
 */
package com.cyralor.app.ui.folder.access

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.material3.IconButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import folder.entities.FolderRole
import slots.FolderAccessTitle
import slots.StateAction
import state.FolderAccessContent

@OptIn(ExperimentalMaterial3Api::class)
internal class FolderScreenSlots(val state: FolderAccessContent, val uiState: MutableState<Any?>) {

    @Composable
    fun Options(enabled: Boolean) {
        if (state.members.isNotEmpty()) {
            // Owners and other members get different floating actions
            if (state.currentMember.role == FolderRole.OWNER) {
                // Because expanded follows enabled, the button shrinks to its icon when enabled is
                // false. remember has no keys, so the first StateAction is reused on every
                // recomposition.
                ExtendedFloatingActionButton(
                    text = FolderAccessSlotContent.ownerFabText,
                    icon = FolderAccessSlotContent.ownerFabIcon,
                    onClick = remember { StateAction(uiState, 7) },
                    expanded = enabled,
                )
            } else {
                ExtendedFloatingActionButton(
                    text = FolderAccessSlotContent.memberFabText,
                    icon = FolderAccessSlotContent.memberFabIcon,
                    onClick = remember { StateAction(uiState, 8) },
                    expanded = enabled,
                )
            }
        }
    }

    @Composable
    fun TopBar() {
        val enabled = state.members.isNotEmpty()
        if (enabled) IconButton(onClick = remember { StateAction(uiState, 6) }, content = FolderAccessSlotContent.menuIcon)
    }

    @Composable
    fun Body(scrollBehavior: TopAppBarScrollBehavior) {
        // TopBar goes in as the actions slot, so the menu button obeys the same member-list check.
        TopAppBar(
            title = { FolderAccessTitle(state) },
            navigationIcon = FolderAccessSlotContent.navigationIcon,
            actions = { TopBar() },
            scrollBehavior = scrollBehavior,
        )
    }
}

/*
 * Draws the access list's header as a tab row: one tab per access kind that is MEMBERS or a key of
 * sharedUsers, each labelled with its group's size. Tapping a tab writes that kind into modeState,
 * which also decides the highlighted tab.
 */
@file:Suppress("UNCHECKED_CAST")

package com.cyralor.app.ui.folder

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import com.cyralor.app.ui.folder.access.FolderAccessKind

/**
 * The access list's header item (kind 1): one tab per member group present in [sharedUsers] (members,
 * and requests for the owner), with its count; picking a tab sets [modeState].
 */
class FolderHeaderLambda(
    val sharedUsers: Map<*, *>,
    val modeState: MutableState<Any?>,
    val kind: Int,
) : Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?) {
        // If modeState holds a kind missing from the filtered list, indexOf gives -1 and
        // coerceAtLeast turns it into 0, so the first tab shows as selected.
        val body: @Composable () -> Unit = {
            val kinds = FolderAccessKind.entries.filter { it == FolderAccessKind.MEMBERS || sharedUsers.containsKey(it) }
            val selected = kinds.indexOf(modeState.value).coerceAtLeast(0)
            TabRow(selectedTabIndex = selected) {
                kinds.forEachIndexed { index, kind ->
                    val count = (sharedUsers[kind] as List<*>?)?.size ?: 0
                    // Every kind other than MEMBERS reads Requests; a kind absent from sharedUsers
                    // counts 0, e.g. "Members (0)".
                    val label = if (kind == FolderAccessKind.MEMBERS) "Members" else "Requests"
                    Tab(selected = index == selected, onClick = { modeState.value = kind }, text = { Text("$label ($count)") })
                }
            }
        }
        (body as Function2<Composer, Int, Unit>).invoke(composer as Composer, 0)
    }
}

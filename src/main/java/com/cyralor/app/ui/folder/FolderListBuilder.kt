/*
 * Adds the folder list's items to a LazyListScope in a fixed order, handing counts and
 * sectionState to the chip row and folderState, onFolderClick and callbacks to every folder row.
 */
package com.cyralor.app.ui.folder

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import app.callback.item
import app.callback.items
import contenttypes.ContentTypeLambda
import app.list.FolderState
import lazykeys.KeyLambda
import listitems.SectionSpacer
import app.navigation.NavigationHelper

/** Content of the folder list: section tabs, a fixed item, one row per folder and a footer. */
class FolderListBuilder(
    val folders: List<*>,
    val counts: Map<*, *>,
    val sectionState: MutableState<*>,
    val folderState: FolderState,
    val onFolderClick: (Any?) -> Unit,
    val callbacks: NavigationHelper
) : (LazyListScope) -> Unit {

    override fun invoke(p1: LazyListScope) {
        p1.item(
            content = composableLambdaInstance(
                -33367946,
                true,
                FolderSectionContent(counts, sectionState, 0)
            )
        )
        p1.item(
            content = composableLambdaInstance(
                -1094107271,
                true,
                SectionSpacer()
            )
        )
        // Each row's key comes from FolderRowKeyMapper kind 0, which gives ListKeys.triggerName of
        // the folder id, so a row keeps its item state when folders move.
        val keyMapper = FolderRowKeyMapper(p1, 0)
        val list = folders
        // The count, key, content type and row content all read the same list, so index i names
        // the same folder in each.
        p1.items(
            count = list.size,
            key = KeyLambda(13, list, keyMapper),
            contentType = ContentTypeLambda(3, list),
            itemContent = composableLambdaInstance(
                -632812321,
                true,
                FolderRowContent(list, folderState, onFolderClick, callbacks, 0)
            )
        )
        // With an empty folders list only the chip row, spacer and footer remain.
        p1.item(content = FolderListSingletons.footer)
    }
}

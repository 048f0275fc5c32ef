@file:Suppress("UNCHECKED_CAST")

package com.cyralor.app.ui.folder

import androidx.compose.runtime.currentComposer
import app.serial.DetailItem
import folder.entities.FolderEntry

import android.view.HapticFeedbackConstants
import android.view.View
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import sh.calvin.reorderable.ReorderableItem
import sh.calvin.reorderable.ReorderableLazyListState

/**
 * A row of the folder edit list's reorder sheet (kind 1): the entry's edit row (AppHelpers.DetailItem) in a
 * reorderable item, its drag icon the handle, which gives haptic feedback on [view] when a drag starts. The row's key is the one FolderScopeLambda gives.
 */
class FolderRowLambda(
    val rows: List<*>,
    val keys: List<*>,
    val reorderState: Any?,
    val view: View,
    val kind: Int,
) : Function4<Any?, Any?, Any?, Any?, Unit> {
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?) {
        val itemScope = scope as LazyItemScope
        val row = rows[(index as Number).toInt()]
        val key = keys[index.toInt()].hashCode()
        val body: @Composable () -> Unit = {
            with(itemScope) {
                ReorderableItem(reorderState as ReorderableLazyListState, key) {
                    // The edit list's row (AppHelpers.DetailItem): its drag icon is the handle, its delete icon
                    // drops the entry from the rows the sheet hands back.
                    DetailItem(
                        row as FolderEntry,
                        { (rows as MutableList<Any?>).remove(row) },
                        Modifier.draggableHandle(onDragStarted = {
                            view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
                        }),
                        currentComposer,
                        0,
                    )
                }
            }
        }
        (body as Function2<Composer, Int, Unit>).invoke(composer as Composer, 0)
    }
}

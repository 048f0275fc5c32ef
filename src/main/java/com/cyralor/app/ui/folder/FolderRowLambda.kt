@file:Suppress("UNCHECKED_CAST")

package com.cyralor.app.ui.folder

import android.view.HapticFeedbackConstants
import android.view.View
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import sh.calvin.reorderable.ReorderableItem
import sh.calvin.reorderable.ReorderableLazyListState

/**
 * A row of the folder edit list (kind 1): the row in a reorderable item, with a drag handle that gives
 * haptic feedback on [view] when a drag starts. The row's key is the one FolderScopeLambda gives.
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
                    Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                        Text(row.toString(), Modifier.weight(1f))
                        IconButton(
                            modifier = Modifier.draggableHandle(onDragStarted = {
                                view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
                            }),
                            onClick = {},
                        ) { Icon(Icons.Filled.Menu, contentDescription = "Reorder") }
                    }
                }
            }
        }
        (body as Function2<Composer, Int, Unit>).invoke(composer as Composer, 0)
    }
}

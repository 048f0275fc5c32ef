package app.ui.components

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable

/** One row per item; a pick runs [onItemAction] with the item and its position, then [onDismiss]. */
@Composable
fun SelectionList(items: List<Any?>, onItemAction: (Any?, Any?) -> Unit, onDismiss: () -> Unit) {
    Column {
        items.forEachIndexed { index, item ->
            TextButton(onClick = {
                onItemAction(item, index)
                onDismiss()
            }) { Text(item.toString()) }
        }
    }
}

@file:Suppress("UNCHECKED_CAST")

package app.sheets

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Checkbox
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.dialog.SheetState
import app.ui.sheet.ContentPanelWithDefaults

/**
 * A list in the app's draggable sheet, called as (items, checked, state, modifier, composer, changed):
 * one row per item, ticked while [checked] holds it; ticking a row adds it to [checked] or takes it out.
 */
object SheetLists {
    @JvmStatic
    fun SheetList(items: List<*>, checked: ArrayList<Any?>, state: SheetState, modifier: Modifier?, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            val version = remember { mutableStateOf(0) }
            ContentPanelWithDefaults(state, modifier ?: Modifier) {
                LazyColumn(Modifier.fillMaxWidth()) {
                    items(items.size) { index ->
                        val item = items[index]
                        ListItem(
                            headlineContent = { Text(item.toString()) },
                            trailingContent = {
                                Checkbox(version.value >= 0 && item in checked, onCheckedChange = { on -> if (on) checked.add(item) else checked.remove(item); version.value++ })
                            },
                        )
                    }
                }
            }
        }
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}

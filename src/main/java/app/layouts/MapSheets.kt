@file:Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")

package app.layouts

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.dialog.SheetState

/** Sheets of the map screen, in compiled call form. */
object MapSheets {
    /**
     * The map's list sheet: one row per name in [names]; a tap hands the name to [onSelect]. [items]
     * is the list state the sheet was opened for.
     */
    @JvmStatic
    fun layerSheet(sheet: SheetState, items: Any?, names: List<*>, modifier: Modifier?, onSelect: Function1<*, *>, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            Column((modifier ?: Modifier).fillMaxWidth()) {
                for (name in names) {
                    Text(
                        name.toString(),
                        Modifier.fillMaxWidth().clickable { (onSelect as (Any?) -> Any?).invoke(name) }.padding(16.dp),
                        style = MaterialTheme.typography.bodyLarge,
                    )
                }
            }
        }
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}

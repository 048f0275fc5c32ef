// Stands in for the made-up `sheetui.FolderSheets`: `FolderSheet` is the compiled call form (state, onCreate,
// modifier, composer, changed) of the create-list sheet, app/util4/ComposeJsonUtils.kt's CreateListBottomSheet, as
// ui/folder/FolderSheetContent.kt calls it; it hands on to that composable.
package sheetui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.dialog.SheetState
import app.util4.ComposeJsonUtils
import model.NewList

object FolderSheets {
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun FolderSheet(state: SheetState, onCreate: Function1<*, *>, modifier: Modifier?, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            ComposeJsonUtils.CreateListBottomSheet(state, onCreate as (NewList) -> Unit, modifier ?: Modifier)
        }
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}

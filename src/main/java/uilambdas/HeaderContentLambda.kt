@file:Suppress("UNCHECKED_CAST")

package uilambdas

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.rememberCoroutineScope
import app.dialog.SheetState
import app.util2.hide
import com.cyralor.app.ui.folder.edit.FolderEditItemContent
import kotlinx.coroutines.launch
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The reorder sheet's header item (kind 6; AccessScreenLambda kind 1 over the edit screen's ReorderFolderSheet list):
 * the number of rows, and Done (FolderEditItemContent's label), which hands the rows in their new order to [callback] and
 * closes the sheet, the header's model.
 */
class HeaderContentLambda(
    val callback: Function1<*, *>,
    val rows: List<*>,
    val headerModel: Any?,
    val kind: Int,
) : Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?) {
        val body: @Composable () -> Unit = {
            Row(
                Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text("${rows.size} items")
                val scope = rememberCoroutineScope()
                TextButton(
                    onClick = {
                        (callback as Function1<Any?, Any?>).invoke(rows.toList())
                        scope.launch { (headerModel as SheetState).hide() }
                    },
                    content = FolderEditItemContent.DONE_BUTTON,
                )
            }
        }
        (body as Function2<Composer, Int, Unit>).invoke(composer as Composer, 0)
    }
}

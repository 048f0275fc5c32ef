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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The folder edit list's header item (kind 6): the number of rows, and an Add button that hands the
 * header's sheet model to [callback] (the screen opens its sheet with it).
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
                TextButton(onClick = { (callback as Function1<Any?, Any?>).invoke(headerModel) }) { Text("Add") }
            }
        }
        (body as Function2<Composer, Int, Unit>).invoke(composer as Composer, 0)
    }
}

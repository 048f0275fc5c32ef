// Stands in for the minified name `u1.a_2` where M2/k_2.kt calls it: `c(tag, format, composer, args)`, read here
// as a text of the formatted string under the tag (the file names nothing more of it; nothing creates its caller).
@file:Suppress("UNCHECKED_CAST")

package u1

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

object a_2 {
    @JvmStatic
    fun c(tag: String, format: String, composer: Composer, args: Array<Any>) {
        val body: @Composable () -> Unit = { Text(String.format(format, *args), Modifier.testTag(tag)) }
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}

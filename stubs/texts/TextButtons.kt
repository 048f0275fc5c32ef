// Stands in for the made-up name `texts.TextButtons`: material3's TextButton(onClick) { Text(label) } in
// compiled form (`clickableText(label, onClick, composer, changed)`).
package texts

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

object TextButtons {
    @JvmStatic
    fun clickableText(label: String, onClick: () -> Unit, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { TextButton(onClick = onClick) { Text(label) } }
        (content as Function2<Composer, Int, Unit>).invoke(composer, changed)
    }
}

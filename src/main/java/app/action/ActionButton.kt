package app.action

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The continue sheet's body in compiled call form, as OptionsLambda's sheet kinds call it (title,
 * subtitle, the sheet's collapse, the continue action, composer, changed): [title] over [subtitle] and a
 * Continue button that collapses the sheet and continues.
 */
object ActionButton {
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun render(title: String?, subtitle: String?, onCollapse: Function0<*>, onContinue: Function0<*>, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            Column(Modifier.fillMaxWidth().padding(16.dp)) {
                if (title != null) Text(title, style = MaterialTheme.typography.titleMedium)
                if (subtitle != null) Text(subtitle, style = MaterialTheme.typography.bodyMedium)
                Button(onClick = {
                    onCollapse.invoke()
                    onContinue.invoke()
                }, modifier = Modifier.fillMaxWidth()) { Text("Continue") }
            }
        }
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}

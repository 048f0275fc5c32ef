@file:Suppress("UNCHECKED_CAST")

package app.sections

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.result.DataResult
import app.trail.TrailDetails

/** Home sections in the compiled form HomeScreenContent calls them (…, composer, changed). */
object SectionViews {

    /**
     * The selected trail's section: its title and description, with Open ([onOpen]) and Close
     * ([onClose]); nothing while no trail is selected. [result] is the section's load result.
     */
    fun showSection(
        details: TrailDetails?, result: DataResult?, modifier: Modifier?, onOpen: Function0<*>?, onClose: Function0<*>?,
        composer: Composer, changed: Int,
    ) {
        val body: @Composable () -> Unit = {
            if (details != null) {
                Column(modifier ?: Modifier.padding(16.dp)) {
                    Text(details.title ?: "")
                    details.description?.let { Text(it) }
                    Row {
                        TextButton(onClick = { onOpen?.invoke() }) { Text("Open") }
                        TextButton(onClick = { onClose?.invoke() }) { Text("Close") }
                    }
                }
            }
        }
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}

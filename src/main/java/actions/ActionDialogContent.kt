/*
 * Composes the pending-action dialog's surface when invoked with a composer, reading its labels,
 * modifier and action from fields fixed at construction. Its single button first clears the
 * ContentHolder through setContent(null) and then runs the pending action. Because of this order
 * the dialog goes away even when pendingAction is null.
 */
package actions

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui2.ContentHolder

/**
 * The pending-action dialog's body (ComposeHelpers.kt showActionDialog): [title] over an [action] button
 * that clears the holder's pending action and runs [pendingAction].
 */
class ActionDialogContent(
    @JvmField val pendingAction: Function0<*>?,
    @JvmField val modifier: Modifier?,
    @JvmField val title: String?,
    @JvmField val action: String?,
    @JvmField val state: ContentHolder,
) : Function2<Composer, Int, Unit> {
    /**
     * The changed flags are ignored, and the body always composes with 0.
     */
    override fun invoke(composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            Surface(modifier ?: Modifier, shape = MaterialTheme.shapes.large, tonalElevation = 6.dp) {
                // The column has 24 dp of padding inside the surface and 16 dp between the title
                // and the button row.
                Column(Modifier.padding(24.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
                    // A null title or action label shows as an empty string instead of failing.
                    Text(title.orEmpty(), style = MaterialTheme.typography.titleLarge)
                    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                        // Clearing comes before the callback, so content that pendingAction sets
                        // on the same holder is not wiped afterwards.
                        TextButton(onClick = {
                            state.setContent(null)
                            pendingAction?.invoke()
                        }) { Text(action.orEmpty()) }
                    }
                }
            }
        }
        // The body runs in the caller's composer with changed flags of 0.
        v0.asComposable<Function2<Composer, Int, Unit>>(body).invoke(composer, 0)
    }
}

// Stands in for the minified kotlinx-coroutines name V4.g_2 as the offline action queue calls it:
// b(capacity, defaults, onUndeliveredElement) = Channel(capacity, onUndeliveredElement = …); bit 0 of
// defaults takes the default capacity (RENDEZVOUS). Other users of the name add their members as
// extensions. `d` is no library member: app.ui2.AsyncImageContent calls the app's own text
// composable under this name, (text, style, colour, modifier) as app.dialog.ConfirmDialog.Text
// takes them, so it hands on to that.
package V4

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import app.dialog.ConfirmDialog
import kotlinx.coroutines.channels.Channel

object g_2 {
    @Suppress("UNCHECKED_CAST")
    fun b(capacity: Int, defaults: Int, onUndeliveredElement: Function1<*, *>?): Channel<Any?> =
        Channel(
            if (defaults and 1 != 0) Channel.RENDEZVOUS else capacity,
            onUndeliveredElement = onUndeliveredElement as ((Any?) -> Unit)?,
        )

    /** ConfirmDialog.Text(text, style, color, modifier) in the compiled call form. */
    fun d(text: String, style: TextStyle, color: Long, modifier: Modifier, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { ConfirmDialog.Text(text, style, H0.ColorJava.box(color), modifier) }
        v0.asComposable<Function2<Composer, Int, Unit>>(body).invoke(composer, 0)
    }
}

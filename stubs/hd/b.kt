// Stands in for the minified merged static class `hd.b`. Members here: kotlinx-datetime's date format DSL on
// a DateTimeFormatBuilder.WithDate with its default (zero) padding: `d0` = monthNumber(), `Y` = dayOfMonth(),
// `j0` = year(); the app's own small composables in compiled call form (…, composer, changed[, defaults]):
// `R` = a title with an optional subtitle under it (the screens' top bar titles), `E` = an empty slot.
package hd

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlinx.datetime.format.DateTimeFormatBuilder

object b {
    @JvmStatic
    fun d0(builder: DateTimeFormatBuilder.WithDate) = builder.monthNumber()

    @JvmStatic
    fun Y(builder: DateTimeFormatBuilder.WithDate) = builder.dayOfMonth()

    @JvmStatic
    fun j0(builder: DateTimeFormatBuilder.WithDate) = builder.year()

    /** [title], and [subtitle] under it in a smaller style; bit 1 of [defaults] leaves the subtitle out. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun R(title: String, subtitle: String?, composer: Composer, changed: Int, defaults: Int) {
        val shown = if ((defaults and 2) != 0) null else subtitle
        val body: @Composable () -> Unit = {
            Column {
                Text(title, style = MaterialTheme.typography.titleMedium)
                if (shown != null) {
                    Text(shown, style = MaterialTheme.typography.bodyMedium)
                }
            }
        }
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }

    /** The empty slot: takes no room. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun E(changed: Int, composer: Composer) {
        val body: @Composable () -> Unit = { Spacer(Modifier) }
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}

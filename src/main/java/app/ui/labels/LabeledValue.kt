@file:Suppress("UNCHECKED_CAST")

package app.ui.labels

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp

object LabeledValue {
    /**
     * One "label: value" line: the label bold, the value in [color] (a packed Color). With an
     * [onClick] the line is clickable. Bit 3 of [defaults] leaves [modifier] at Modifier and bit 4
     * leaves [onClick] unset.
     */
    @JvmStatic
    fun show(
        label: String, value: String, color: Long, modifier: Modifier?, onClick: Function0<*>?,
        composer: Composer, changed: Int, defaults: Int,
    ) {
        val base = if (defaults and 8 != 0) Modifier else modifier ?: Modifier
        val click = if (defaults and 16 != 0) null else onClick
        val content: @Composable () -> Unit = {
            Text(
                buildAnnotatedString {
                    withStyle(SpanStyle(fontWeight = FontWeight.Bold)) { append("$label: ") }
                    withStyle(SpanStyle(color = Color(color.toULong()))) { append(value) }
                },
                modifier = (if (click != null) base.clickable { click() } else base).padding(vertical = 2.dp),
                style = MaterialTheme.typography.bodyMedium,
            )
        }
        (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}

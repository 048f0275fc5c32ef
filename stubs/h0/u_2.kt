// Stands in for the minified material3 name `h0.u_2`: a progress indicator object (`a` its instance) whose
// `a(modifier, strokeWidth, gapSize, strokeCap, color, composer, changed, defaults)` shows the indeterminate
// CircularProgressIndicator; bits 1, 3 and 4 of defaults leave the matching argument at the library's default
// (gapSize has no counterpart in material3 1.3's indeterminate indicator and is not read).
package h0

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.dp

object u_2 {
    @JvmField
    val a: u_2 = this

    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun a(
        modifier: Modifier?, strokeWidth: Float, gapSize: Float, strokeCap: StrokeCap?, color: Long, composer: Composer,
        changed: Int, defaults: Int,
    ) {
        fun isDefault(index: Int) = (defaults and (1 shl index)) != 0
        val content: @Composable () -> Unit = {
            CircularProgressIndicator(
                modifier = modifier ?: Modifier,
                color = if (isDefault(4)) ProgressIndicatorDefaults.circularColor else Color(color.toULong()),
                strokeWidth = if (isDefault(1)) ProgressIndicatorDefaults.CircularStrokeWidth else strokeWidth.dp,
                strokeCap = if (isDefault(3)) ProgressIndicatorDefaults.CircularIndeterminateStrokeCap
                    else strokeCap ?: ProgressIndicatorDefaults.CircularIndeterminateStrokeCap,
            )
        }
        (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}

// Stands in for material3 (1.3.2) names that the decompiled tree puts under the made-up package
// `app.ui.graphics`: `V0_2.a` = ListItem(headlineContent, modifier, overlineContent, supportingContent,
// leadingContent, trailingContent, colors, tonalElevation, shadowElevation) and `R0_2` = ListItemDefaults
// (`a` = its Elevation in dp, `a(containerColor, …)` = colors(containerColor, …)). They take the compiled
// argument list (…, composer, changed, defaults); a set bit in defaults takes the material3 default.
@file:Suppress("UNCHECKED_CAST")

package app.ui.graphics

import androidx.compose.material3.ListItem
import androidx.compose.material3.ListItemColors
import androidx.compose.material3.ListItemDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

object V0_2 {
    private fun slot(defaults: Int, index: Int, content: Any?): (@Composable () -> Unit)? =
        if (defaults and (1 shl index) != 0) null else content as (@Composable () -> Unit)?

    @JvmStatic
    fun a(
        headlineContent: Any, modifier: Modifier?, overlineContent: Any?, supportingContent: Any?,
        leadingContent: Any?, trailingContent: Any?, colors: ListItemColors?, tonalElevation: Float,
        shadowElevation: Float, composer: Composer, changed: Int, defaults: Int,
    ) {
        val content: @Composable () -> Unit = {
            ListItem(
                headlineContent = headlineContent as @Composable () -> Unit,
                modifier = if (defaults and 2 != 0) Modifier else modifier ?: Modifier,
                overlineContent = slot(defaults, 2, overlineContent),
                supportingContent = slot(defaults, 3, supportingContent),
                leadingContent = slot(defaults, 4, leadingContent),
                trailingContent = slot(defaults, 5, trailingContent),
                colors = if (defaults and 64 != 0 || colors == null) ListItemDefaults.colors() else colors,
                tonalElevation = if (defaults and 128 != 0) ListItemDefaults.Elevation else tonalElevation.dp,
                shadowElevation = if (defaults and 256 != 0) ListItemDefaults.Elevation else shadowElevation.dp,
            )
        }
        (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}

object R0_2 {
    /** ListItemDefaults.Elevation, in dp. */
    @JvmField
    val a: Float = ListItemDefaults.Elevation.value

    /** ListItemDefaults.colors(containerColor); the other colours keep their defaults. */
    @JvmStatic
    fun a(containerColor: Long, composer: Composer, defaults: Int): ListItemColors {
        val content: @Composable () -> ListItemColors = {
            if (defaults and 1 != 0) ListItemDefaults.colors() else ListItemDefaults.colors(containerColor = Color(containerColor.toULong()))
        }
        return (content as Function2<Composer, Int, ListItemColors>).invoke(composer, 0)
    }
}

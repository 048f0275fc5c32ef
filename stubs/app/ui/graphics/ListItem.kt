// Stands in for material3 (1.3.2) names that the decompiled tree puts under the made-up package
// `app.ui.graphics`: `V0_2.a` = ListItem(headlineContent, modifier, overlineContent, supportingContent,
// leadingContent, trailingContent, colors, tonalElevation, shadowElevation) and `R0_2` = ListItemDefaults
// (`a` = its Elevation in dp, `a(containerColor, …)` = colors(containerColor, …)); `V0_2.c(color, token,
// content)` = the item's ProvideTextStyleFromToken, `V0_2.b(five slots)` = the item's private ListItemLayout (the content colour and the token's text style, the
// library's internal TypographyKeyTokens.value reached reflectively). They take the compiled
// argument list (…, composer, changed, defaults); a set bit in defaults takes the material3 default.
@file:Suppress("UNCHECKED_CAST")

package app.ui.graphics

import androidx.compose.material3.ListItemColors
import androidx.compose.material3.ListItemDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

object V0_2 {
    /** material3's private ListItemLayout(leading, trailing, headline, overline, supporting) (its access bridge). */
    @JvmStatic
    fun b(first: Any?, second: Any?, third: Any?, fourth: Any?, fifth: Any?, composer: Composer, changed: Int) {
        Class.forName("androidx.compose.material3.ListItemKt").methods
            .single { it.name == "access\$ListItemLayout" }
            .invoke(null, first, second, third, fourth, fifth, composer, changed)
    }

    @JvmStatic
    fun c(color: Long, token: Any, content: Any?, composer: Composer, changed: Int) {
        val style = Class.forName("androidx.compose.material3.TypographyKt")
            .getMethod("getValue", token.javaClass, Composer::class.java, Int::class.javaPrimitiveType)
            .invoke(null, token, composer, 0) as androidx.compose.ui.text.TextStyle
        val body: @Composable () -> Unit = {
            androidx.compose.runtime.CompositionLocalProvider(androidx.compose.material3.LocalContentColor provides Color(color.toULong())) {
                androidx.compose.material3.ProvideTextStyle(style, v0.asComposable<@Composable () -> Unit>(content))
            }
        }
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }

    /** Hands on to material.ListItems.listItem, which runs the real ListItem. */
    @JvmStatic
    fun a(
        headlineContent: Any, modifier: Modifier?, overlineContent: Any?, supportingContent: Any?,
        leadingContent: Any?, trailingContent: Any?, colors: ListItemColors?, tonalElevation: Float,
        shadowElevation: Float, composer: Composer, changed: Int, defaults: Int,
    ) = material.ListItems.listItem(
        headlineContent, modifier, overlineContent, supportingContent, leadingContent, trailingContent, colors,
        tonalElevation, shadowElevation, composer, changed, defaults,
    )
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

// Stands in for the material3 (1.3.2) name `app.ui.graphics.j1_2` (made-up package), as the home screen's
// buttons call it: `p(containerColor, contentColor, composer, defaults)` = ButtonDefaults.buttonColors in
// compiled form (colours as packed Longs; bit 0 / bit 1 of defaults take the default container / content
// colour); as the review list and the content screens call it: `a(…)` = Button and `g(…)` = IconButton in
// compiled form (a set bit in defaults takes the material3 default).
@file:Suppress("UNCHECKED_CAST")

package app.ui.graphics

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonElevation
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonColors
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

object j1_2 {
    @JvmStatic
    fun p(containerColor: Long, contentColor: Long, composer: Composer, defaults: Int): ButtonColors {
        val body: @Composable () -> ButtonColors = {
            val colors = ButtonDefaults.buttonColors()
            ButtonDefaults.buttonColors(
                containerColor = if (defaults and 1 != 0) colors.containerColor else Color(containerColor.toULong()),
                contentColor = if (defaults and 2 != 0) colors.contentColor else Color(contentColor.toULong()),
            )
        }
        return (body as Function2<Composer, Int, ButtonColors>).invoke(composer, 0)
    }

    /** Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content): h0.j1_2.n. */
    @JvmStatic
    fun a(
        onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?,
        elevation: ButtonElevation?, border: BorderStroke?, contentPadding: PaddingValues?,
        interactionSource: MutableInteractionSource?, content: Any, composer: Composer, changed: Int, defaults: Int,
    ) = h0.j1_2.n(
        onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content,
        composer, changed, defaults,
    )

    /**
     * IconButton(onClick, modifier, enabled, colors, interactionSource, content); a set bit in [defaults]
     * (1 modifier, 2 enabled, 3 colors, 4 interactionSource) takes the material3 default.
     */
    @JvmStatic
    fun g(
        onClick: () -> Any?, modifier: Modifier?, enabled: Boolean, colors: IconButtonColors?,
        interactionSource: MutableInteractionSource?, content: Any, composer: Composer, changed: Int, defaults: Int,
    ) {
        val body: @Composable () -> Unit = {
            IconButton(
                onClick = { onClick() },
                modifier = modifier ?: Modifier,
                enabled = if ((defaults and 4) != 0) true else enabled,
                colors = if ((defaults and 8) != 0 || colors == null) IconButtonDefaults.iconButtonColors() else colors,
                interactionSource = interactionSource,
                content = content as @Composable () -> Unit,
            )
        }
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}

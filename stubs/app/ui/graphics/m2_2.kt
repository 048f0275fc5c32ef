// Stands in for the material3 (1.3.2) name that the decompiled tree puts under the made-up package
// `app.ui.graphics`: `m2_2` = OutlinedTextFieldDefaults, its instance `a`; `a.a(enabled, isError,
// interactionSource, modifier, colors, shape, focusedBorderThickness, unfocusedBorderThickness, composer,
// changed, mask)` = OutlinedTextFieldDefaults.Container in compiled form (mask bits 3, 6, 7 leave out the
// modifier and the two border thicknesses), as app/ui2/ProgressContentLambda.java calls it.
package app.ui.graphics

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

class m2_2 private constructor() {
    @Suppress("UNCHECKED_CAST")
    fun a(
        enabled: Boolean, isError: Boolean, interactionSource: InteractionSource, modifier: Modifier?,
        colors: TextFieldColors, shape: Shape, focusedBorderThickness: Float, unfocusedBorderThickness: Float,
        composer: Composer, changed: Int, mask: Int,
    ) {
        val body: @Composable () -> Unit = {
            OutlinedTextFieldDefaults.Container(
                enabled = enabled,
                isError = isError,
                interactionSource = interactionSource,
                modifier = if (mask and 8 != 0 || modifier == null) Modifier else modifier,
                colors = colors,
                shape = shape,
                focusedBorderThickness = if (mask and 64 != 0) OutlinedTextFieldDefaults.FocusedBorderThickness else focusedBorderThickness.dp,
                unfocusedBorderThickness = if (mask and 128 != 0) OutlinedTextFieldDefaults.UnfocusedBorderThickness else unfocusedBorderThickness.dp,
            )
        }
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }

    companion object {
        @JvmField
        val a = m2_2()
    }
}

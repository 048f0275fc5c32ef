// Stands in for material3 (1.3.2) TextButton in its compiled argument list (onClick, modifier, enabled, shape,
// colors, elevation, border, contentPadding, interactionSource, content, composer, changed, defaults), as the
// decompiled tree calls it under the real name; a set bit in defaults takes the material3 default. Hands on to
// material.Buttons.textButton, which runs the real TextButton.

package app.ui.graphics

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonElevation
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

object TextButtons {
    @JvmStatic
    fun a(
        onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?,
        elevation: ButtonElevation?, border: BorderStroke?, contentPadding: PaddingValues?,
        interactionSource: MutableInteractionSource?, content: Any, composer: Composer, changed: Int, defaults: Int,
    ) = material.Buttons.textButton(
        onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content,
        composer, changed, defaults,
    )
}

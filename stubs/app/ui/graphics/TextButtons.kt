// Stands in for material3 (1.3.2) TextButton in its compiled argument list (onClick, modifier, enabled, shape,
// colors, elevation, border, contentPadding, interactionSource, content, composer, changed, defaults), as the
// decompiled tree calls it under the real name; a set bit in defaults takes the material3 default.
@file:Suppress("UNCHECKED_CAST")

package app.ui.graphics

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonElevation
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

object TextButtons {
    @JvmStatic
    fun a(
        onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?,
        elevation: ButtonElevation?, border: BorderStroke?, contentPadding: PaddingValues?,
        interactionSource: MutableInteractionSource?, content: Any, composer: Composer, changed: Int, defaults: Int,
    ) {
        val body: @Composable () -> Unit = {
            TextButton(
                onClick = onClick as () -> Unit,
                modifier = if (defaults and 2 != 0) Modifier else modifier ?: Modifier,
                enabled = defaults and 4 != 0 || enabled,
                shape = if (defaults and 8 != 0 || shape == null) ButtonDefaults.textShape else shape,
                colors = if (defaults and 16 != 0 || colors == null) ButtonDefaults.textButtonColors() else colors,
                elevation = if (defaults and 32 != 0) null else elevation,
                border = if (defaults and 64 != 0) null else border,
                contentPadding = if (defaults and 128 != 0 || contentPadding == null) ButtonDefaults.TextButtonContentPadding else contentPadding,
                interactionSource = if (defaults and 256 != 0) null else interactionSource,
                content = content as @Composable RowScope.() -> Unit,
            )
        }
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}

// Stands in for the made-up name `material.IconButtons`: Material 3's IconButton in compiled form, as
// app.ui.graphics.ClickableHelper gives it.
package material

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.IconButtonColors
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.graphics.ClickableHelper

object IconButtons {
    @JvmStatic
    fun iconButton(
        onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, colors: IconButtonColors?,
        interactionSource: MutableInteractionSource?, content: Any, composer: Composer, changed: Int, mask: Int,
    ) = ClickableHelper.iconButton(
        { onClick.invoke() }, modifier, enabled, colors, interactionSource, content, composer, changed, mask,
    )
}

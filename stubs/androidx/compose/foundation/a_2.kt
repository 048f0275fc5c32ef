// Stands in for the minified Compose name `androidx.compose.foundation.a_2`: BackgroundKt and ClickableKt;
// `a(modifier, brush, shape, defaults)` = Modifier.background(brush, shape) (alpha 1: defaults bit 2),
// `b(modifier, color, shape)` = Modifier.background(Color(color), shape),
// `d(modifier, interactionSource, indication, enabled, role, onClick, defaults)` = Modifier.clickable with an
// interaction source, `e(modifier, enabled, onClickLabel, onClick, defaults)` = Modifier.clickable; a set bit
// in `defaults` takes the default for that argument (enabled = true, no label, no role).
package androidx.compose.foundation

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.semantics.Role

object a_2 {
    @JvmStatic
    fun a(modifier: Modifier, brush: Brush, shape: Shape, defaults: Int): Modifier = modifier.background(brush, shape)

    @JvmStatic
    fun b(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)

    @JvmStatic
    fun d(
        modifier: Modifier, interactionSource: MutableInteractionSource?, indication: Indication?, enabled: Boolean,
        role: Role?, onClick: Function0<*>, defaults: Int,
    ): Modifier = modifier.clickable(
        interactionSource,
        indication,
        enabled = if ((defaults and 4) != 0) true else enabled,
        role = if ((defaults and 16) != 0) null else role,
        onClick = { onClick.invoke() },
    )

    @JvmStatic
    fun e(modifier: Modifier, enabled: Boolean, onClickLabel: String?, onClick: Function0<*>, defaults: Int): Modifier =
        modifier.clickable(
            enabled = if ((defaults and 1) != 0) true else enabled,
            onClickLabel = if ((defaults and 2) != 0) null else onClickLabel,
            onClick = { onClick.invoke() },
        )
}

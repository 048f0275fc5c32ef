package app.trail

import androidx.compose.ui.graphics.Color
import app.theme.DefaultColors

/**
 * onClick has no default, so callers must pass it explicitly, even when it is null.
 */
data class Attribute(
    val label: String,
    val value: String,
    val color: Color = DefaultColors.attribute,
    val onClick: ((Any) -> Unit)?
)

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
) {
    /** A row with no tap action, accented with a packed colour. */
    constructor(label: String, value: String, color: Long) : this(label, value, Color(color.toULong()), null)

    /** A row with no tap action and the default accent. */
    constructor(label: String, value: String) : this(label, value, DefaultColors.attribute, null)
}

package app.theme

import androidx.compose.ui.graphics.Color

/** The accent of a trail or route status the app does not know (gray). */
val defaultStatusColor: Color = Color(0xFF9E9E9E)

object AppColors {
    /** defaultStatusColor as a packed colour, for a status text ValueFinder does not know. */
    @JvmField
    val statusUnknown: Long = defaultStatusColor.value.toLong()
}

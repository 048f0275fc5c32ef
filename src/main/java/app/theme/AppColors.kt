package app.theme

import androidx.compose.ui.graphics.Color

/** The accent of a trail or route status the app does not know (gray). */
val defaultStatusColor: Color = Color(0xFF9E9E9E)

object AppColors {
    /** defaultStatusColor as a packed colour, for a status text ValueFinder does not know. */
    @JvmField
    val statusUnknown: Long = defaultStatusColor.value.toLong()

    /** The tint of a feature row's icon (green). */
    @JvmField
    val iconTint: Long = Color(0xFF43A047).value.toLong()

    /** The container of the review list's primary button. */
    @JvmField
    val buttonContainer: Long = Color(0xFF2E7D32).value.toLong()

    /** The star tint of a review's rating: amber. */
    @JvmField
    val ratingTint: Long = Color(0xFFFFC107).value.toLong()
}

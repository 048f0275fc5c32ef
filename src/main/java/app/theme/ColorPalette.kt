package app.theme

import androidx.compose.ui.graphics.Color

/**
 * Named swatch colours of the map legend, as packed colours (the form the merged lambdas pass).
 */
object ColorPalette {
    @JvmField
    val Green: Long = Color(0xFF4CAF50).value.toLong()

    @JvmField
    val Orange: Long = Color(0xFFFF9800).value.toLong()

    @JvmField
    val Purple: Long = Color(0xFF9C27B0).value.toLong()

    @JvmField
    val Pink: Long = Color(0xFFE91E63).value.toLong()

    @JvmField
    val Brown: Long = Color(0xFF795548).value.toLong()
}

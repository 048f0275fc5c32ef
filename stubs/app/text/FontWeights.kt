// Stands in for the made-up name `app.text.FontWeights`: Compose's FontWeight.Bold, FontWeight.Normal and
// FontWeight.SemiBold.
package app.text

import androidx.compose.ui.text.font.FontWeight

object FontWeights {
    @JvmField
    val bold: FontWeight = FontWeight.Bold

    @JvmField
    val normal: FontWeight = FontWeight.Normal

    @JvmField
    val semiBold: FontWeight = FontWeight.SemiBold
}

package colors

import androidx.compose.ui.graphics.Color

/** Screen colours as packed colours (the form the compiled calls pass): the full-screen pages' black background, as the paywall's. */
object Palette {
    @JvmField
    val background: Long = Color.Black.value.toLong()
}

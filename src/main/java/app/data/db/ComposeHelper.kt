package app.data.db

import androidx.compose.ui.graphics.Brush
import graphics.Color2

/** Brushes built from boxed colours. */
object ComposeHelper {
    /** A top-to-bottom gradient through the given colours, in order. */
    fun gradient(colors: List<Color2>): Brush = Brush.verticalGradient(colors.map { it.toColor() })
}

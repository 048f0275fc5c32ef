package app.graphics

// Stands in for a minified name of Compose UI graphics' RectHelper (androidx.compose.ui:ui-graphics).

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.toAndroidRect

object RectConversions {
    fun toAndroidRect(rect: Rect): android.graphics.Rect = rect.toAndroidRect()
}

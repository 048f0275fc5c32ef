package app.ui.content

import androidx.compose.ui.graphics.Color

/** The canvas form of CanvasDrawer: the colour travels as its packed bits. */
fun CanvasDrawer(kind: Int, color: Color): CanvasDrawer = CanvasDrawer(kind, color.value.toLong())

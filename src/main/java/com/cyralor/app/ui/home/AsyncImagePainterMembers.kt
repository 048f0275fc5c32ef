package com.cyralor.app.ui.home

import coil.compose.AsyncImagePainter

/**
 * Moves the painter to [state], as its own request collector does. Coil keeps this step private, so
 * it is reached by reflection.
 */
fun AsyncImagePainter.updateState(state: AsyncImagePainter.State) {
    val method = AsyncImagePainter::class.java.getDeclaredMethod("updateState", AsyncImagePainter.State::class.java)
    method.isAccessible = true
    method.invoke(this, state)
}

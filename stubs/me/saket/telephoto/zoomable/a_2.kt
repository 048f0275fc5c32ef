// Stands in for the zoomable image library's modifier (telephoto zoomable: Modifier.zoomable(state,
// onClick)) under its minified name: pinch zooms and drags pan the content (Modifier.transformable +
// graphicsLayer, from the xf.C state), a tap calls onClick with its position.
package me.saket.telephoto.zoomable

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.transformable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onSizeChanged
import xf.C

object a_2 {
    @OptIn(ExperimentalFoundationApi::class)
    @JvmStatic
    fun a(modifier: Modifier, state: C, onClick: Function1<Any?, Unit>?): Modifier =
        modifier
            .onSizeChanged { state.viewportSize = it }
            .pointerInput(state, onClick) {
                detectTapGestures(onTap = { onClick?.invoke(it) }, onDoubleTap = { state.resetZoom() })
            }
            // Unzoomed, a drag is left to the pager; zoomed, it pans the image.
            .transformable(state.transformableState, canPan = { state.zoom > 1f })
            .graphicsLayer {
                if (state.autoApplyTransformations) {
                    scaleX = state.zoom
                    scaleY = state.zoom
                    translationX = state.offset.x
                    translationY = state.offset.y
                }
            }
}

// Stands in for the zoomable image library's state (telephoto zoomable: ZoomableState, its saver, the
// content scale and alignment it is given and the initializer rememberZoomableState() hands to
// rememberSaveable), under the minified names the app's pager page calls. The zoom and pan are kept
// here; me.saket.telephoto.zoomable.a_2.a applies them to the image with pinch gestures.
package xf

import androidx.compose.foundation.gestures.TransformableState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.ui.Alignment
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import coil.compose.AsyncImagePainter
import handlers.ResultHandler
import results.ResultPayload

/** The content scale the state is given: the image is fitted inside its bounds. */
class F_2 : ContentScale by ContentScale.Fit

/** The content alignment the state is given ([kind] as the caller builds it): the image is centred. */
class m_2(val kind: Int) : Alignment by Alignment.Center

/** rememberZoomableState's initializer: a new state, [autoApplyTransformations] as given. */
class Q_2(private val autoApplyTransformations: Boolean) : () -> C {
    override fun invoke(): C = C(autoApplyTransformations)
}

/** The state of one zoomable image: its zoom (1 = fitted) and pan offset, limited to [maxZoom]. */
class C(val autoApplyTransformations: Boolean) : ResultHandler {
    /** Content scale, alignment and layout direction, written by the composable on every composition. */
    @JvmField val e: MutableState<ContentScale> = mutableStateOf(ContentScale.Fit)
    @JvmField val f: MutableState<Alignment> = mutableStateOf(Alignment.Center)
    @JvmField val g: MutableState<LayoutDirection> = mutableStateOf(LayoutDirection.Ltr)

    val maxZoom = 4f
    private val zoomState = mutableFloatStateOf(1f)
    private val offsetState = mutableStateOf(Offset.Zero)

    /** Size of the image's content once it has loaded, Unspecified before. */
    var contentSize: Size by mutableStateOf(Size.Unspecified)

    /** Size of the zoomable layout, set by the modifier. */
    internal var viewportSize: IntSize = IntSize.Zero

    val zoom: Float get() = zoomState.floatValue
    val offset: Offset get() = offsetState.value

    internal val transformableState = TransformableState { zoomChange, panChange, _ ->
        val zoomed = (zoomState.floatValue * zoomChange).coerceIn(1f, maxZoom)
        zoomState.floatValue = zoomed
        offsetState.value = clampOffset(offsetState.value + panChange, zoomed)
    }

    /** Keeps the zoomed content covering the viewport: the pan is limited to the part that overflows. */
    private fun clampOffset(offset: Offset, zoom: Float): Offset {
        val maxX = viewportSize.width * (zoom - 1f) / 2f
        val maxY = viewportSize.height * (zoom - 1f) / 2f
        return Offset(offset.x.coerceIn(-maxX, maxX), offset.y.coerceIn(-maxY, maxY))
    }

    /** Back to the fitted image. */
    fun resetZoom() {
        zoomState.floatValue = 1f
        offsetState.value = Offset.Zero
    }

    /** The image loader's result: a loaded image gives the content its size and starts unzoomed. */
    override suspend fun onResult(payload: ResultPayload) {
        if (payload is AsyncImagePainter.State.Success) {
            contentSize = payload.painter.intrinsicSize
            resetZoom()
        }
    }

    companion object {
        /** Saves the zoom and the pan offset. */
        @JvmField
        val o_2: Saver<C, Any> = Saver(
            save = { listOf(it.autoApplyTransformations, it.zoom, it.offset.x, it.offset.y) },
            restore = {
                val saved = it as List<*>
                C(saved[0] as Boolean).apply {
                    zoomState.floatValue = saved[1] as Float
                    offsetState.value = Offset(saved[2] as Float, saved[3] as Float)
                }
            },
        )
    }
}

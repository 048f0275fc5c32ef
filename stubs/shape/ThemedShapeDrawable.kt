// Stands in for Material Components' MaterialShapeDrawable with its (package-private) drawable state:
// the elevation overlay switch and the parent's absolute elevation, handed on to the real drawable.
package shape

import com.google.android.material.shape.MaterialShapeDrawable

open class ThemedShapeDrawable : MaterialShapeDrawable() {

    class OverlayProvider(private val drawable: MaterialShapeDrawable) {
        val enabled: Boolean
            get() = drawable.isElevationOverlayEnabled
    }

    inner class DrawableState {
        val overlayProvider: OverlayProvider?
            get() = OverlayProvider(this@ThemedShapeDrawable)

        var parentElevation: Float = parentAbsoluteElevation
    }

    val drawableState = DrawableState()

    fun updateElevation() {
        parentAbsoluteElevation = drawableState.parentElevation
    }
}

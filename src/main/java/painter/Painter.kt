package painter

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.unit.LayoutDirection
import app.core.HiltActivityDelegate
import app.graphics.DrawScopeExt

/** An abstraction to allow for the composition, layout, and drawing of items that have a size */
abstract class Painter {
    private var paint: H0.h_2? = null

    private var alpha: Float = 1.0f

    protected abstract fun setAlpha(alpha: Float)

    private var colorFilter: ColorFilter? = null

    protected abstract fun setColorFilter(colorFilter: ColorFilter?)

    /** The direction in which this [Painter] is drawn. */
    private var layoutDirection: LayoutDirection = LayoutDirection.Ltr

    /**
     * Called when the layout direction of the draw scope changes.
     */
    protected open fun onLayoutDirectionChanged(layoutDirection: LayoutDirection) {}

    /**
     * Returns a [Size] representing the intrinsic size of this painter.
     */
    protected abstract fun getIntrinsicSize(): Size

    /**
     * Draw into the provided [DrawScopeExt].
     */
    protected abstract fun onDraw(drawScope: DrawScopeExt)

    /**
     * To be invoked by users of this [Painter] to draw its contents into a [DrawScopeExt].
     */
    fun draw(
        drawScope: DrawScopeExt,
        size: Size
    ) {
        // Passes full alpha and no filter, so a plain draw after a filtered one resets both.
        drawPainter(drawScope, size, 1.0f, null);
    }

    /**
     * Applies alpha, color filter and layout direction changes, then draws inside an area
     * of the given [size], inset from the right and bottom of the draw scope.
     */
    fun drawPainter(
        drawScope: DrawScopeExt,
        size: Size,
        alpha: Float,
        colorFilter: ColorFilter?
    ) {
        // Only forwards alpha to the subclass when it differs from the cached value, so repeated
        // draws with the same alpha never call setAlpha again.
        if ( this.alpha != alpha ) {
            setAlpha( alpha )
            this.alpha = alpha
        }

        // The color filter is cached the same way; the check uses equals, so an equal filter
        // object does not trigger setColorFilter.
        if ( this.colorFilter != colorFilter ) {
            setColorFilter( colorFilter )
            this.colorFilter = colorFilter
        }

        val layoutDirection: LayoutDirection = drawScope.layoutDirection

        // The cache starts at Ltr, so the first Rtl draw fires onLayoutDirectionChanged and the
        // first Ltr draw does not.
        if ( this.layoutDirection != layoutDirection ) {
            onLayoutDirectionChanged( layoutDirection )
            this.layoutDirection = layoutDirection
        }

        // Example: a 100x80 scope and a 60x50 size give insets of 40 and 30, leaving the top-left
        // 60x50 area.
        val insetRight: Float = drawScope.size.width - size.width
        val insetBottom: Float = drawScope.size.height - size.height

        drawScope.drawContext.transform.inset( 0.0f, 0.0f, insetRight, insetBottom )

        // The finally removes the inset even if onDraw throws, so later drawing on the same canvas
        // is not offset.
        try {
            // Zero alpha or an empty size skips onDraw, but the cached state above is still
            // updated.
            if(alpha > 0.0f && size.width > 0.0f && size.height > 0.0f) {
                onDraw(drawScope)
            }
        }
        finally {
            drawScope.drawContext.transform.inset(
                    -0.0f,
                    -0.0f,
                    -insetRight,
                    -insetBottom
            )
        }
    }
}

/*
 * Draws a rectangular region of an ImageBitmap stretched to the size of the current draw scope.
 * The region is validated once at construction, and its size becomes the intrinsic size. Painter
 * calls setAlpha and setColorFilter before onDraw, and the values stored there go into each
 * drawImage call.
 */
package painter

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.toSize
import app.graphics.DrawScopeExt

internal class BitmapPainter(
    private val image: ImageBitmap,
    private val srcOffset: IntOffset,
    private val srcSize: IntSize
) : Painter() {

    /**
     * alpha2 and colorFilter2 hold the values Painter last pushed, and start as opaque and
     * unfiltered.
     */
    private var alpha2: Float = 1.0F
    private var colorFilter2: ColorFilter? = null
    /**
     * Filter quality stays at Low and is part of equals and hashCode.
     */
    private var filterQuality: FilterQuality = FilterQuality.Low
    /**
     * This runs during construction, so a bad region throws IllegalArgumentException before any
     * draw.
     */
    private val packedSize: IntSize = validateSize(srcOffset, srcSize)

    override fun setAlpha(alpha: Float) {
        alpha2 = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        colorFilter2 = colorFilter
    }

    override fun getIntrinsicSize(): Size = packedSize.toSize()

    override fun onDraw(drawScope: DrawScopeExt) {
        // The destination size is the scope size rounded to whole pixels; for example, 99.6 by
        // 40.4 becomes 100 by 40.
        drawScope.drawImage(
            image,
            srcOffset,
            srcSize,
            dstSize = IntSize(Math.round(drawScope.size.width), Math.round(drawScope.size.height)),
            alpha = alpha2,
            colorFilter = colorFilter2,
            filterQuality = filterQuality
        )
    }

    private fun validateSize(srcOffset: IntOffset, srcSize: IntSize): IntSize {
        // Check that the source rectangle is within the bounds of the image
        require(srcOffset.x >= 0 && srcOffset.y >= 0)
        // Rejects negative sizes and sizes larger than the image; for example, a 120 by 40 region
        // fails on a 100 by 50 image.
        require(
            srcSize.width >= 0 &&
                    srcSize.height >= 0 &&
                    srcSize.width <= image.width &&
                    srcSize.height <= image.height
        )
        return srcSize
    }

    /**
     * Equality uses the image, offset, size and filter quality only, and ignores alpha and color
     * filter; hashCode combines the same four fields.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BitmapPainter) return false
        if (image != other.image) return false
        if (srcOffset != other.srcOffset) return false
        if (srcSize != other.srcSize) return false
        if (filterQuality != other.filterQuality) return false
        return true
    }

    override fun hashCode(): Int {
        var result = image.hashCode()
        result = 31 * result + srcOffset.hashCode()
        result = 31 * result + srcSize.hashCode()
        result = 31 * result + filterQuality.hashCode()
        return result
    }

    /**
     * Filter quality is printed by name, with Unknown for any other value.
     */
    override fun toString(): String {
        return "BitmapPainter(" +
                "image=$image, " +
                "srcOffset=$srcOffset, " +
                "srcSize=$srcSize, " +
                "filterQuality=${
                    when (filterQuality) {
                        FilterQuality.None -> "None"
                        FilterQuality.Low -> "Low"
                        FilterQuality.Medium -> "Medium"
                        FilterQuality.High -> "High"
                        else -> "Unknown"
                    }
                }" +
                ")"
    }
}

/*
 * Applies pinch-zoom to a ZoomableImageView: the gesture's factor is clamped so that the view's
 * total saveScale stays within minScale and maxScale. The clamped factor is then posted onto the
 * view's scale matrix, around either the view centre or the finger focus.
 */
package app.gallery.zoom

import android.view.ScaleGestureDetector
import com.cyralor.app.ui.gallery.ZoomableImageView

class ZoomScaleListener(
    val view: ZoomableImageView
) : ScaleGestureDetector.SimpleOnScaleGestureListener() {

    override fun onScaleBegin(detector: ScaleGestureDetector): Boolean {
        view.mode = 2
        return true
    }

    override fun onScale(detector: ScaleGestureDetector): Boolean {
        var scaleFactor = detector.scaleFactor
        val origScale = view.saveScale

        view.saveScale *= scaleFactor
        if (view.saveScale > view.maxScale) {
            view.saveScale = view.maxScale
            // Example: saveScale 2.5, max 3 and factor 1.5 give 3.75, which is clamped to 3, so
            // the factor becomes 1.2 and the matrix lands exactly on the limit.
            scaleFactor = view.maxScale / origScale
        } else if (view.saveScale < view.minScale) {
            view.saveScale = view.minScale
            scaleFactor = view.minScale / origScale
        }

        // When either scaled side fits inside the view, zoom about the view centre, otherwise
        // about the focus point.
        val fits = view.origWidth * view.saveScale <= view.viewWidth ||
                view.origHeight * view.saveScale <= view.viewHeight

        if (fits) {
            view.scaleMatrix?.postScale(
                scaleFactor,
                scaleFactor,
                view.viewWidth / 2f,
                view.viewHeight / 2f
            )
        } else {
            view.scaleMatrix?.postScale(
                scaleFactor,
                scaleFactor,
                detector.focusX,
                detector.focusY
            )
        }

        view.fixTrans()
        return true
    }
}

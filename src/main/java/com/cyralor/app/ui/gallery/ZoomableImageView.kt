package com.cyralor.app.ui.gallery

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Matrix
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.appcompat.widget.AppCompatImageView
import app.gallery.zoom.ZoomScaleListener

/**
 * An image view zoomed by a pinch (app/gallery/zoom's ZoomScaleListener): the scale stays within
 * [minScale]..[maxScale] and the image is kept against the view's edges after each step.
 */
class ZoomableImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {

    // 0 none, 2 zooming
    var mode = 0
    var saveScale = 1f
    var minScale = 1f
    var maxScale = 3f
    var origWidth = 0f
    var origHeight = 0f
    var viewWidth = 0
    var viewHeight = 0
    var scaleMatrix: Matrix? = Matrix()

    private val values = FloatArray(9)
    private val scaleDetector = ScaleGestureDetector(context, ZoomScaleListener(this))

    init {
        scaleType = ScaleType.MATRIX
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        viewWidth = MeasureSpec.getSize(widthMeasureSpec)
        viewHeight = MeasureSpec.getSize(heightMeasureSpec)
        drawable?.let {
            origWidth = it.intrinsicWidth.toFloat()
            origHeight = it.intrinsicHeight.toFloat()
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        scaleDetector.onTouchEvent(event)
        if (event.actionMasked == MotionEvent.ACTION_UP || event.actionMasked == MotionEvent.ACTION_POINTER_UP) {
            mode = 0
        }
        imageMatrix = scaleMatrix
        invalidate()
        return true
    }

    /** Moves the image back so no gap shows between its edges and the view's. */
    fun fixTrans() {
        val matrix = scaleMatrix ?: return
        matrix.getValues(values)
        val fixX = fixTrans(values[Matrix.MTRANS_X], viewWidth.toFloat(), origWidth * saveScale)
        val fixY = fixTrans(values[Matrix.MTRANS_Y], viewHeight.toFloat(), origHeight * saveScale)
        if (fixX != 0f || fixY != 0f) {
            matrix.postTranslate(fixX, fixY)
        }
    }

    // The content smaller than the view may move within it; larger, it must cover it.
    private fun fixTrans(trans: Float, viewSize: Float, contentSize: Float): Float {
        val (minTrans, maxTrans) = if (contentSize <= viewSize) {
            0f to viewSize - contentSize
        } else {
            viewSize - contentSize to 0f
        }
        return when {
            trans < minTrans -> minTrans - trans
            trans > maxTrans -> maxTrans - trans
            else -> 0f
        }
    }
}

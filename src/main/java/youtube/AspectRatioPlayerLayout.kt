/*
 * Gives the layout a 16:9 height when its height is wrap_content, and otherwise measures it as a
 * plain FrameLayout.
 */
package youtube

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout

abstract class AspectRatioPlayerLayout : FrameLayout {
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    final override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (layoutParams.height == ViewGroup.LayoutParams.WRAP_CONTENT) {
            val width = MeasureSpec.getSize(widthMeasureSpec)
            // Integer division rounds down: a 1080 px width gives 9720 / 16 = 607 px, passed as
            // EXACTLY so that children get a fixed height.
            val height = (9 * width) / 16
            super.onMeasure(
                widthMeasureSpec,
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY),
            )
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }
}

package util

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/**
 * Edge-to-edge screens keep their content clear of the system bars: the view's own padding plus
 * the bars' insets on the top and bottom edges.
 */
fun View.applyVerticalInsets() {
    val left = paddingLeft
    val top = paddingTop
    val right = paddingRight
    val bottom = paddingBottom
    ViewCompat.setOnApplyWindowInsetsListener(this) { view, insets ->
        val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        view.setPadding(left, top + bars.top, right, bottom + bars.bottom)
        insets
    }
}

/** As applyVerticalInsets, on the left and right edges. */
fun View.applyHorizontalInsets() {
    val left = paddingLeft
    val top = paddingTop
    val right = paddingRight
    val bottom = paddingBottom
    ViewCompat.setOnApplyWindowInsetsListener(this) { view, insets ->
        val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        view.setPadding(left + bars.left, top, right + bars.right, bottom)
        insets
    }
}

/** The same two helpers in the call form WindowStyle.applyVerticalInsets(view). */
object WindowInsetsPadding {
    @JvmStatic
    fun applyVerticalInsets(view: View) = view.applyVerticalInsets()

    @JvmStatic
    fun applyHorizontalInsets(view: View) = view.applyHorizontalInsets()
}

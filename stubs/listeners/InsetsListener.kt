// Stands in for the made-up name `listeners.InsetsListener`: the window-insets listener of
// WindowStyle.applyHorizontalInsets (kind 17: the system bars' left and right insets as the view's side
// padding) and applyVerticalInsets (kind 18: their top and bottom insets as its top and bottom padding).
package listeners

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

class InsetsListener(private val kind: Int) : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        when (kind) {
            17 -> view.setPadding(bars.left, view.paddingTop, bars.right, view.paddingBottom)
            else -> view.setPadding(view.paddingLeft, bars.top, view.paddingRight, bars.bottom)
        }
        return insets
    }
}

// Stands in for material's window-insets helpers under `J6`: `s_2` = ViewUtils.RelativePadding (served), `r_2` =
// ViewUtils.OnApplyWindowInsetsListener under the member name `d` its implementations use; the library's
// onApplyWindowInsets hands on to d.
package J6

import android.view.View
import androidx.core.view.WindowInsetsCompat
import com.google.android.material.internal.ViewUtils

typealias s_2 = ViewUtils.RelativePadding

interface r_2 : ViewUtils.OnApplyWindowInsetsListener {
    fun d(view: View, insets: WindowInsetsCompat, padding: ViewUtils.RelativePadding): WindowInsetsCompat

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat, initialPadding: ViewUtils.RelativePadding): WindowInsetsCompat =
        d(view, insets, initialPadding)
}

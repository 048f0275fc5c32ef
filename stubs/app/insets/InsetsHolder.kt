// Stands in for foundation-layout's WindowInsetsHolder (WindowInsets.systemBars of the current view) under
// the made-up package app.insets: one holder per view, kept in InsetsRegistry.viewMap, reading the view's
// current root window insets.
package app.insets

import android.view.View
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalView
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import java.util.WeakHashMap

class InsetsHolder(val systemBars: BarInsets) {

    class BarInsets(private val view: View, private val type: Int) {
        fun insets(): Insets = ViewCompat.getRootWindowInsets(view)?.getInsets(type) ?: Insets.NONE
    }

    companion object {
        @JvmStatic
        fun current(composer: Composer): InsetsHolder {
            val view = composer.consume(LocalView)
            return synchronized(InsetsRegistry.viewMap) {
                InsetsRegistry.viewMap.getOrPut(view) { InsetsHolder(BarInsets(view, WindowInsetsCompat.Type.systemBars())) }
            }
        }
    }
}

object InsetsRegistry {
    @JvmField
    val viewMap: WeakHashMap<View, InsetsHolder> = WeakHashMap()
}

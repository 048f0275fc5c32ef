// Stands in for androidx.core's WindowCompat API 30 / API 35 implementations under the made-up name
// windowcompat.DecorFitsCompat (app/common/EventUtils.kt): whether the window's content fits inside
// the system bars, handed on to WindowCompat.setDecorFitsSystemWindows.
package windowcompat

import android.view.Window
import androidx.core.view.WindowCompat

object DecorFitsCompat {
    @JvmStatic
    fun setDecorFitsApi30(window: Window, decorFitsSystemWindows: Boolean) {
        WindowCompat.setDecorFitsSystemWindows(window, decorFitsSystemWindows)
    }

    @JvmStatic
    fun setDecorFitsApi35(window: Window, decorFitsSystemWindows: Boolean) {
        WindowCompat.setDecorFitsSystemWindows(window, decorFitsSystemWindows)
    }
}

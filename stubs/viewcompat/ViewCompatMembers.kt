// Stands in for the made-up names `viewcompat.ViewInsets` (setListener = ViewCompat.setOnApplyWindowInsetsListener)
// and `viewcompat.ViewCompatMaps` (VIEW_MAP, androidx.core's per-view weak map).
package viewcompat

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import java.util.WeakHashMap

object ViewInsets {
    @JvmStatic
    fun setListener(view: View, listener: OnApplyWindowInsetsListener?) {
        ViewCompat.setOnApplyWindowInsetsListener(view, listener)
    }
}

object ViewCompatMaps {
    @JvmField
    val VIEW_MAP: WeakHashMap<View, Any?> = WeakHashMap()
}

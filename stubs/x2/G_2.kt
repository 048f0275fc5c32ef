// Stands in for FragmentManager's menu provider (an anonymous class in AndroidX Fragment) under the minified name
// `x2.G_2` as Toolbar's menu host calls it: a = the selection it hands to its FragmentManager (p =
// dispatchOptionsItemSelected of the item, package-private in the library, called by reflection).
package x2

import android.view.MenuItem
import androidx.fragment.app.FragmentManager

class G_2(@JvmField val a: Selection) {
    class Selection(private val manager: FragmentManager, private val item: MenuItem) {
        fun p(): Boolean {
            val method = FragmentManager::class.java.getDeclaredMethod("dispatchOptionsItemSelected", MenuItem::class.java)
            method.isAccessible = true
            return method.invoke(manager, item) as Boolean
        }
    }
}

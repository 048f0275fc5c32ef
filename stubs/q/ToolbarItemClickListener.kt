// Stands in for Toolbar's own menu-item listener (an anonymous class in appcompat that ActionMenuView calls; the
// first commit names it `cg.x_2`, a name that stands for kotlinx-serialization's okio reader elsewhere):
// b = its Toolbar; a click goes to the Toolbar's menu host (its menu providers).
package q

import android.view.MenuItem
import androidx.appcompat.widget.ActionMenuView
import androidx.appcompat.widget.Toolbar

class ToolbarItemClickListener(@JvmField val b: Toolbar) : ActionMenuView.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem): Boolean = b.onMenuItemClick(item)

    private fun Toolbar.onMenuItemClick(item: MenuItem): Boolean {
        val field = Toolbar::class.java.getDeclaredField("mMenuHostHelper")
        field.isAccessible = true
        return (field.get(this) as androidx.core.view.MenuHostHelper).onMenuItemSelected(item)
    }
}

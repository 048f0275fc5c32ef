// Stands in for the minified appcompat names under `p`: `l_2` = MenuBuilder (served), `j_2` = MenuBuilder.Callback
// as ActionMenuView's menu callback implements it (k = onMenuModeChange, l = onMenuItemSelected); the
// library's callbacks hand on to k and l.
package p

import android.view.MenuItem
import androidx.appcompat.view.menu.MenuBuilder

typealias l_2 = MenuBuilder

interface j_2 : MenuBuilder.Callback {
    fun k(menu: MenuBuilder)

    fun l(menu: MenuBuilder, item: MenuItem): Boolean

    override fun onMenuModeChange(menu: MenuBuilder) = k(menu)

    override fun onMenuItemSelected(menu: MenuBuilder, item: MenuItem): Boolean = l(menu, item)
}

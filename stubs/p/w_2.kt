// Stands in for the minified appcompat name `p.w_2`: MenuPresenter.Callback under the member names its merged
// implementation uses (a = onCloseMenu, m = onOpenSubMenu); the library's callbacks hand on to them.
package p

import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuPresenter

interface w_2 : MenuPresenter.Callback {
    fun a(menu: MenuBuilder, allMenusAreClosing: Boolean)

    fun m(menu: MenuBuilder): Boolean

    override fun onCloseMenu(menu: MenuBuilder, allMenusAreClosing: Boolean) = a(menu, allMenusAreClosing)

    override fun onOpenSubMenu(subMenu: MenuBuilder): Boolean = m(subMenu)
}

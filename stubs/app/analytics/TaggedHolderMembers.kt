// Members app/analytics/TaggedHolder.kt calls on served library classes under their minified names, each handing
// on to the library:
// - ViewPager2: C = isUserInputEnabled, b(item) = setCurrentItemInternal(item, smooth) (package-private; the
//   public setCurrentItem does the same for a pager not being fake-dragged).
// - appcompat: ActionMenuView's G = its menu builder callback, L = its item click listener (package-private
//   fields, read by reflection); MenuBuilder.Callback's k = onMenuModeChange; Toolbar's S = its menu host
//   helper; MenuHostHelper's b = its menu providers (private, read by reflection).
// - Tink: EngineWrapper's c = getInstance(algorithm, provider).
// - datatransport (the written app.transport stand-in): the factory's a = getTransport (the stand-in's
//   transports send nowhere, so the payload transformer is not called), the transport's p = schedule
//   (sends, then tells the callback).
package app.analytics

import android.view.MenuItem
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.widget.ActionMenuView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.MenuHostHelper
import androidx.viewpager2.widget.ViewPager2
import app.encoding.Encoding
import app.support.IndexedTransformer
import app.transport.TransportRuntime
import com.google.crypto.tink.subtle.EngineWrapper
import java.security.Provider

val ViewPager2.C: Boolean
    get() = isUserInputEnabled

fun ViewPager2.b(item: Int) = setCurrentItem(item, true)

private fun <T> Any.declared(owner: Class<*>, name: String): T {
    val field = owner.getDeclaredField(name)
    field.isAccessible = true
    @Suppress("UNCHECKED_CAST")
    return field.get(this) as T
}

val ActionMenuView.G: MenuBuilder.Callback?
    get() = declared(ActionMenuView::class.java, "mMenuBuilderCallback")

val ActionMenuView.L: ActionMenuView.OnMenuItemClickListener?
    get() = declared(ActionMenuView::class.java, "mOnMenuItemClickListener")

fun MenuBuilder.Callback.k(menu: MenuBuilder) = onMenuModeChange(menu)

val Toolbar.S: MenuHostHelper
    get() = declared(Toolbar::class.java, "mMenuHostHelper")

val MenuHostHelper.b: Any
    get() = declared(MenuHostHelper::class.java, "mMenuProviders")

fun EngineWrapper<*>.c(name: String, provider: Provider?): Any? = getInstance(name, provider)

fun TransportRuntime.Factory.a(name: String, encoding: Encoding, transformer: Any?): TransportRuntime.Transport =
    getTransport(name, encoding, IndexedTransformer(0))

fun TransportRuntime.Transport.p(event: Any?, callback: d0.n) {
    send(event)
    callback.a(null)
}

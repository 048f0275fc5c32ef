// The library members ClickDispatcher's kinds call under minified names, handing on to the served
// classes (Material 1.12.0, AppCompat 1.7.0; private and package-private fields and methods by
// reflection): LiveData's getValue/setValue (`d`/`l`), NavigationBarMenuView's menu and presenter
// (`Q`/`P`) and MenuBuilder.performItemAction (`q`), MaterialCalendar's calendar selector (`p0`, 1 = DAY,
// 2 = YEAR) and setSelector (`b0`), ActionMode.finish (`a`), Toolbar's expanded-menu presenter (`a0`) and
// its expanded item (`b`), and AlertController's buttons, their messages, its handler and dialog.
package app.click

import android.os.Handler
import android.os.Message
import android.view.MenuItem
import android.widget.Button
import androidx.appcompat.view.ActionMode
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuItemImpl
import androidx.appcompat.view.menu.MenuPresenter
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.bridge.TaggedWrapper
import com.google.android.material.datepicker.MaterialCalendar
import com.google.android.material.navigation.NavigationBarMenuView
import com.google.android.material.navigation.NavigationBarPresenter

@Suppress("UNCHECKED_CAST")
private fun <T> Any.field(owner: Class<*>, name: String): T =
    owner.getDeclaredField(name).apply { isAccessible = true }.get(this) as T

private val alertController: Class<*> by lazy { Class.forName("androidx.appcompat.app.AlertController") }

internal fun <T> LiveData<T>.d(): T? = value

internal fun <T> MutableLiveData<T>.l(value: T?) {
    this.value = value
}

/** The wrapped object (the navigation activity, for the app bar's kind). */
internal val TaggedWrapper.value: Any?
    get() = payload

internal val NavigationBarMenuView.Q: MenuBuilder
    get() = field(NavigationBarMenuView::class.java, "menu")

internal val NavigationBarMenuView.P: NavigationBarPresenter
    get() = field(NavigationBarMenuView::class.java, "presenter")

internal fun MenuBuilder.q(item: MenuItem, presenter: MenuPresenter?, flags: Int): Boolean =
    performItemAction(item, presenter, flags)

internal val MaterialCalendar<*>.p0: Int
    get() = field<Enum<*>?>(MaterialCalendar::class.java, "calendarSelector")?.let { it.ordinal + 1 } ?: 0

internal fun MaterialCalendar<*>.b0(selector: Int) {
    val type = Class.forName("com.google.android.material.datepicker.MaterialCalendar\$CalendarSelector")
    MaterialCalendar::class.java.getDeclaredMethod("setSelector", type).apply { isAccessible = true }
        .invoke(this, type.enumConstants[selector - 1])
}

internal fun ActionMode.a() = finish()

internal val Toolbar.a0: MenuPresenter?
    get() = field(Toolbar::class.java, "mExpandedMenuPresenter")

internal val MenuPresenter.b: MenuItemImpl?
    get() = field(javaClass, "mCurrentExpandedItem")

internal val Any.g: Button? get() = field(alertController, "mButtonPositive")
internal val Any.i: Message? get() = field(alertController, "mButtonPositiveMessage")
internal val Any.j: Button? get() = field(alertController, "mButtonNegative")
internal val Any.l_3: Message? get() = field(alertController, "mButtonNegativeMessage")
internal val Any.m: Button? get() = field(alertController, "mButtonNeutral")
internal val Any.o: Message? get() = field(alertController, "mButtonNeutralMessage")
internal val Any.C: Handler get() = field(alertController, "mHandler")
internal val Any.b: Any? get() = field(alertController, "mDialog")

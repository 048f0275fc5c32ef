// Stands in for minified androidx.core names as app/runner/SuspendStateB.kt names them: `Y1.B_2` and `Y1.K_2` =
// ViewCompat (`B_2.l` = setOnApplyWindowInsetsListener, `K_2.n` = setWindowInsetsAnimationCallback; `K_2.a` is
// read only to load the class).
package Y1

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsAnimationCompat

object B_2 {
    @JvmStatic
    fun l(view: View, listener: Any?) = ViewCompat.setOnApplyWindowInsetsListener(view, listener as OnApplyWindowInsetsListener?)
}

object K_2 {
    @JvmField
    val a: Unit = Unit

    @JvmStatic
    fun n(view: View, callback: Any?) = ViewCompat.setWindowInsetsAnimationCallback(view, callback as WindowInsetsAnimationCompat.Callback?)
}

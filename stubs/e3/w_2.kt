// Stands in for the minified androidx.transition name `e3.w_2` (ViewGroupUtils): `b(group, suppress)` =
// ViewGroup.suppressLayout.
package e3

import android.view.ViewGroup

object w_2 {
    @JvmStatic
    fun b(group: ViewGroup, suppress: Boolean) = group.suppressLayout(suppress)
}

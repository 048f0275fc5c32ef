// Stands in for the minified Compose name `T0.w_2`: SuspendingPointerInputFilterKt; `a(modifier, key, block)` =
// Modifier.pointerInput(key, block) (block a compiled suspend (PointerInputScope) lambda).
@file:Suppress("UNCHECKED_CAST")

package T0

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.pointerInput

object w_2 {
    @JvmStatic
    fun a(modifier: Modifier, key: Any?, block: Function2<*, *, *>): Modifier =
        modifier.pointerInput(key, block as suspend PointerInputScope.() -> Unit)
}

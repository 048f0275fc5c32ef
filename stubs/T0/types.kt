// Stands in for the minified Compose pointer-input names: `T0.p_2` = androidx.compose.ui.input.pointer
// .PointerInputChange (`a()` = consume()), and `T0.n.c(change)` = PointerEventKt.changedToUp(change). Kotlin
// callers see the extensions through `import T0.*` (or one import each); Java callers must name the real types.
package T0

import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.changedToUp

typealias p_2 = PointerInputChange

/** consume() */
fun PointerInputChange.a() = consume()

object n {
    /** changedToUp(): the pointer was down and is up now, and the change is not consumed. */
    @JvmStatic
    fun c(change: PointerInputChange): Boolean = change.changedToUp()
}

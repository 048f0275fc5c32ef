// Stands in for the minified Compose UI name `X0.B_2`: SubcomposeLayout's node state (NodeState, private to the
// library), `f` its active state, read reflectively (`getValue()` as the compiled call reads it).
package X0

class B_2(private val nodeState: Any) {
    class ActiveState(private val state: androidx.compose.runtime.State<*>) {
        fun getValue(): Any? = state.value
    }

    val f: ActiveState
        get() = ActiveState(nodeState.javaClass.getDeclaredMethod("getActiveState").also { it.isAccessible = true }
            .invoke(nodeState) as androidx.compose.runtime.State<*>)
}

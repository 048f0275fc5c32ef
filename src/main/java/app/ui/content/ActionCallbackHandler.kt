/*
 * Adapts a no-argument callback to a one-argument function; every kind ignores the argument and
 * calls the callback once.
 */
package app.ui.content

class ActionCallbackHandler(
    private val kind: Int,
    private val callback: () -> Unit
) : (Any) -> Unit {
    override fun invoke(p1: Any) {
        when (kind) {
            0 -> {
                callback()
            }
            else -> {
                callback()
            }
        }
    }
}

@file:Suppress("UNCHECKED_CAST")

package app.location

/**
 * A click HomeScreenContent defers to its callback (it names it DeferredTask). Kind 22, the
 * selection dialog's dismiss: the callback gets null, nothing selected.
 */
class HomeDeferredTask(
    @JvmField val kind: Int,
    @JvmField val callback: kotlin.jvm.functions.Function1<*, *>?,
) : () -> Unit {
    override fun invoke() {
        (callback as ((Any?) -> Any?)?)?.invoke(null)
    }
}

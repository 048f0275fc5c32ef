package app.pending

/**
 * A value waiting to be handed on.
 */
class Pending(@JvmField val value: Any?)

/**
 * Where a pending value is handed on to.
 */
fun interface Sink {
    fun accept(value: Any?)
}

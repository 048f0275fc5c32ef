package app.state

/**
 * Holds a value that is read when needed.
 */
fun interface ValueHolder {
    fun current(): Any?
}

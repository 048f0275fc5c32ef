package com.cyralor.app.ui.map

/**
 * Accepts any argument, including null, and has no effect.
 */
object NoOpConsumer : (Any?) -> Unit {

    // Intentionally does nothing.
    override fun invoke(argument: Any?) {
    }
}

package app.state

import app.ui.state.ContentSlot

/** The empty load state, under the name this package's callers use. */
typealias LoadStateEmpty = app.ui.state.LoadStateEmpty

/**
 * The empty state for a lookup that found nothing; [error] tells why. The sealed states keep no
 * error, so the state is the empty one.
 */
@Suppress("UNUSED_PARAMETER", "FunctionName")
fun LoadStateEmpty(error: Throwable): ContentSlot<*> = app.ui.state.LoadStateEmpty

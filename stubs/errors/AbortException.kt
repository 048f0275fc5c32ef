// Stands in for the made-up name `errors.AbortException`: the cancellation that ends a call block early
// (WindowStyle.awaitResponse then falls back to the response its ResponseReceiver holds).
package errors

import kotlin.coroutines.cancellation.CancellationException

class AbortException(message: String? = null) : CancellationException(message)

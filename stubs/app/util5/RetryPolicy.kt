// Stands in for kotlinx.coroutines.flow.retryWhen's predicate (`suspend FlowCollector<T>.(cause, attempt) -> Boolean`)
// under the made-up name `app.util5.RetryPolicy` (SuspendBody kind 1; its shouldRetry is in stubs/app/suspend/SuspendBodyNames.kt).
package app.util5

import kotlinx.coroutines.flow.FlowCollector

typealias RetryPolicy = suspend (FlowCollector<Any?>, Throwable, Long) -> Boolean


@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")
// Stands in for kotlinx.coroutines.flow's names under the made-up package `app.suspend`, as SuspendBody (the merged
// operator flows: catch, retryWhen, dropWhile, takeWhile and the view models' map/filter transforms) calls them:
// SuspendAction = a Flow whose collect is invoke(collector); the upstream flows = Flow, collected by
// invoke(collector); FlowCollector = FlowCollector;
// IntersectionLanes.collectCatching = the library's catchImpl; ResultHolder = dropWhile's predicate;
// RetryPolicy.shouldRetry = retryWhen's predicate called; FlowAbortException.owner = the collector that raised the abort (its value).
package app.suspend

import app.flow2.FlowAbortException
import app.util5.RetryPolicy
import kotlinx.coroutines.flow.catchImpl

typealias FlowCollector<T> = kotlinx.coroutines.flow.FlowCollector<T>

interface SuspendAction : kotlinx.coroutines.flow.Flow<Any?> {
    suspend fun invoke(collector: FlowCollector<Any?>)

    override suspend fun collect(collector: FlowCollector<Any?>) = invoke(collector)
}

typealias ResultHolder = suspend (Any?) -> Boolean

suspend operator fun kotlinx.coroutines.flow.Flow<*>.invoke(collector: FlowCollector<Any?>) =
    (this as kotlinx.coroutines.flow.Flow<Any?>).collect(collector)

object IntersectionLanes {
    suspend fun collectCatching(upstream: kotlinx.coroutines.flow.Flow<*>, collector: FlowCollector<Any?>): Throwable? =
        (upstream as kotlinx.coroutines.flow.Flow<Any?>).catchImpl(collector)
}

val FlowAbortException.owner: Any?
    get() = value

suspend fun RetryPolicy.shouldRetry(collector: FlowCollector<Any?>, cause: Throwable, attempt: Long): Boolean =
    invoke(collector, cause, attempt)

package app.sync2

import binding.AttributeCollector
import com.github.michaelbull.result.Result

/** Binds one step's result inside the collector's scope: an error aborts the scope, a success hands on its value. */
fun <V> AttributeCollector.bind(value: Result<V, *>): V {
    emit(value)
    return value.value
}

/** The error result that aborted the scope, or null while none has. */
val AttributeCollector.failure: Result<Unit, failure.ErrorValue>?
    get() = result

package app.ui

import com.github.michaelbull.result.Result
import com.github.michaelbull.result.getOrElse

/** The value of a successful run, or null when it threw. */
fun <V> kotlin.Result<V>.getSuccessValue(): V? = getOrNull()

/** The value of an Ok result, or null for an Err. */
fun <V> Result<V, *>.getSuccessValue(): V? = if (isOk) value else null

/** The value of an Ok result; an Err is thrown (as is when it is a Throwable). */
fun <V> Result<V, *>.getOrThrow(): V = getOrElse { error ->
    throw error as? Throwable ?: IllegalStateException(error.toString())
}

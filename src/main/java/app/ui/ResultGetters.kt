package app.ui

import com.github.michaelbull.result.Result

/** The value of a successful run, or null when it threw. */
fun <V> kotlin.Result<V>.getSuccessValue(): V? = getOrNull()

/** The value of an Ok result, or null for an Err (UiHelpers.getSuccessValue). */
@Suppress("UNCHECKED_CAST")
fun <V> Result<V, *>.getSuccessValue(): V? = UiHelpers.getSuccessValue(this) as V?

/** The value of an Ok result; an Err's error is thrown (UiHelpers.getOrThrow). */
@Suppress("UNCHECKED_CAST")
fun <V> Result<V, *>.getOrThrow(): V = UiHelpers.getOrThrow(this) as V

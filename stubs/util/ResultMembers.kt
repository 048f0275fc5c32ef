// Stands in for the renamer's `util.getSuccessValue`: kotlin-result's Result.get() (the success value,
// or null for an error).
package util

import com.github.michaelbull.result.Result
import com.github.michaelbull.result.get

fun <V, E> Result<V, E>.getSuccessValue(): V? = get()

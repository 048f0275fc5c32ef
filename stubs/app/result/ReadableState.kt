// app.result under the renamer's names is michaelbull kotlin-result 2.x (com.github.michaelbull.result):
// ReadableState<V> is a Result whose error may be any value, Ok/Err build one.
package app.result

import com.github.michaelbull.result.Result

typealias ReadableState<V> = Result<V, Any?>

fun <V> Ok(value: V): Result<V, Nothing> = com.github.michaelbull.result.Ok(value)

fun <E> Err(error: E): Result<Nothing, E> = com.github.michaelbull.result.Err(error)

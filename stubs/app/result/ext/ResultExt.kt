// kotlin-result 2.x (com.github.michaelbull.result) under the renamer's names: errorOrNull(result) =
// result.getError(), the error of a failure and null for a success.
package app.result.ext

import com.github.michaelbull.result.Result
import com.github.michaelbull.result.getError

fun <E> errorOrNull(result: Result<*, E>): E? = result.getError()

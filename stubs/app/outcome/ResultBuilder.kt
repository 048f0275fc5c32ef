// app.outcome.ResultBuilder under the renamer's name: kotlin-result 2.x's Ok(value) (com.github.michaelbull.result),
// the successful Result that GroupActionsLambda returns.
@file:Suppress("FunctionName")

package app.outcome

import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.Result

fun <V> ResultBuilder(value: V): Result<V, Nothing> = Ok(value)

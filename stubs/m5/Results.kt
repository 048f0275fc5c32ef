// Stands in for the minified names `m5.*`: michaelbull kotlin-result (c_2 = Result, b = Ok, a_2 = Err).
package m5

typealias c_2 = com.github.michaelbull.result.Result<*, *>

fun b(value: Any?): com.github.michaelbull.result.Result<Any?, Any?> = com.github.michaelbull.result.Ok(value)

fun a_2(error: Any?): com.github.michaelbull.result.Result<Any?, Any?> = com.github.michaelbull.result.Err(error)

/** Result.isOk */
fun com.github.michaelbull.result.Result<*, *>.d(): Boolean = isOk

/** Result.value (of an Ok) */
fun com.github.michaelbull.result.Result<*, *>.b(): Any? = value

// kotlin-result 2.x (com.github.michaelbull.result) members under the renamer's names:
// isSuccess()/isSuccess/isSuccessful = isOk; payload()/value() = the value held, the error for a failure.
package app.result

fun ReadableState<*>.isSuccess(): Boolean = isOk

val ReadableState<*>.isSuccessful: Boolean
    get() = isOk

fun ReadableState<*>.payload(): Any? = if (isOk) value else error

fun ReadableState<*>.value(): Any? = if (isOk) value else error

val ReadableState<*>.isSuccess: Boolean
    @JvmName("isSuccessProperty") get() = isOk

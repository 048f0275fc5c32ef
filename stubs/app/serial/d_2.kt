// Stands in for the minified Kotlin name `app.serial.d_2`: kotlin.ResultKt (A = throwOnFailure), for the
// value a decompiled coroutine body is resumed with.
package app.serial

object d_2 {
    fun A(result: Any?) {
        if (result is Result<*>) result.getOrThrow()
    }
}

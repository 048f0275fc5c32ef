@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Stands in for the minified Kotlin name `app.serial.d_2`: kotlin.ResultKt (A = throwOnFailure), for the
// value a decompiled coroutine body is resumed with: a boxed failed Result, or the raw Result.Failure the
// library's frames hand on.
package app.serial

import result.FailureResult

object d_2 {
    fun A(result: Any?) {
        if (result is Result<*>) result.getOrThrow()
        if (result is FailureResult) throw result.exception
    }
}

// Stands in for the made-up name `support.SharedFunctions`: kotlin.ResultKt's throwOnFailure (as `app.serial.d_2.A`),
// for the value a decompiled coroutine body is resumed with.
package support

object SharedFunctions {
    @JvmStatic
    fun throwOnFailure(result: Any?) = app.serial.d_2.A(result)
}

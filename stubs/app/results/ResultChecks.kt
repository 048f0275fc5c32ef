// Stands in for kotlin.ResultKt under the made-up name app.results.ResultChecks (app/folders2's updaters
// and launchers): throwOnFailure on the value a compiled coroutine body is resumed with.
package app.results

object ResultChecks {
    @JvmStatic
    fun throwOnFailure(result: Any?) = app.serial.d_2.A(result)
}

// Stands in for kotlin.ResultKt under the made-up name results.Results: throwOnFailure, which a
// compiled coroutine body calls on the value it is resumed with (as `app.serial.d_2.A`).
package results

object Results {
    @JvmStatic
    fun throwOnFailure(result: Any?) = app.serial.d_2.A(result)
}

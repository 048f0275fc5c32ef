// Stands in for the minified remote-log library name `u3.H_2`: its internal error report, `f(throwable)`, which
// prints the throwable (the library has no server here).
package u3

object H_2 {
    @JvmStatic
    fun f(throwable: Throwable) = throwable.printStackTrace()
}

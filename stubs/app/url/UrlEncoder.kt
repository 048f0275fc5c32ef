// Stands in for the compiled equals of Compose's KeyEventType (a value class over Int: 1 up, 2 down),
// as CallbackDispatcher case 3 calls it.
package app.url

object UrlEncoder {
    @JvmStatic
    fun isSame(a: Int, b: Int): Boolean = a == b
}

// Stands in for the made-up name `app.url.UrlEncoder` as app/navigation4/CallbackDispatcher.kt names it:
// compose-ui's KeyEventType equality on the types' int values (`isSame(a, b)` = KeyEventType.equals-impl0).
package app.url

object UrlEncoder {
    @JvmStatic
    fun isSame(first: Int, second: Int): Boolean = first == second
}

/*
 * Creates a new NoConnectionError with an empty handler on every invocation.
 */
package app.http.call

object StateFactory : () -> NoConnectionError {

    override fun invoke(): NoConnectionError = NoConnectionError().apply {
        handler = { }
    }
}

/*
 * Sealed base for app state errors, whose subclasses pass their message text through the
 * constructor.
 */
package app.billing

sealed class AppStateException(
    override val message: String,
) : IllegalStateException()

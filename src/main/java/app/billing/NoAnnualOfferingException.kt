/*
 * Error raised when the current offering has no annual package.
 */
package app.billing

class NoAnnualOfferingException : AppStateException("No annual offering") {
    override val message: String = "No annual offering"

    /**
     * Equality compares only the message, which is fixed, so any two instances are equal.
     */
    override fun equals(other: Any?): Boolean =
        this === other || other is NoAnnualOfferingException && message == other.message

    override fun hashCode(): Int = message.hashCode()

    override fun toString(): String = "Unknown(message=$message)"
}

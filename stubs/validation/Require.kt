// Stands in for a device-reporting SDK's argument checks (null values throw with the given message).
package validation

object Require {
    @JvmStatic
    fun <T> notNull(value: T?, message: String): T {
        if (value == null) {
            throw NullPointerException(message)
        }
        return value
    }
}

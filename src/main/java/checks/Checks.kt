package checks

/** Argument checks of the remote-log payloads. */
object Checks {
    /** Throws IllegalArgumentException with [message] when [value] is null. */
    @JvmStatic
    fun notNull(value: Any?, message: String) {
        if (value == null) throw IllegalArgumentException(message)
    }
}

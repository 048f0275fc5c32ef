package app.data.db

/**
 * Checks on size values (pixel counts).
 */
open class Dimension {
    companion object {
        /**
         * A size can't be negative.
         */
        @JvmStatic
        fun validate(value: Int) {
            require(value >= 0) { "Size must be non-negative, was $value" }
        }
    }
}

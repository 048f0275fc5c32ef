package app.data.db

import android.content.Intent

/**
 * Checks on size values (pixel counts). Under the same name the activity-result contract that
 * CallbackEntry and ResultLifecycleObserver hold: [parseResult] turns a raw result into its output.
 */
abstract class Dimension {
    abstract fun parseResult(data: Intent?, resultCode: Int): Any?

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

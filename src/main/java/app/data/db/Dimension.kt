package app.data.db

import android.content.Intent
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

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

        /**
         * The modifier-only composable ScreenDispatchLambda's last kind restarts. The first commit lacks it
         * and nothing in the tree shows what it draws (nothing creates that kind): an empty box over [modifier].
         */
        @JvmStatic
        fun Content(modifier: Modifier, composer: Composer, changed: Int) {
            val body: @Composable () -> Unit = { Box(modifier) }
            @Suppress("UNCHECKED_CAST")
            (body as Function2<Composer, Int, Unit>).invoke(composer, changed)
        }
    }
}

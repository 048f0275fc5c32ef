package app.ui.common

import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.analytics2.Tracker
import kotlinx.coroutines.channels.SendChannel

/**
 * The app's analytics entry points, in a companion; the class itself stays open, as the app's
 * container classes (app.pipeline.PlaceholderContainer) extend it. The companion extends it too, so
 * extension members on Analytics are called as `Analytics.member(...)`.
 */
open class Analytics {

    companion object : Analytics() {

        /**
         * Sends one event to the tracker's Mixpanel project. The super properties are registered first,
         * so they go with this event and every later one.
         */
        /**
         * The compiled defaults form of the six-slot track the car's analytics coroutine calls:
         * the event with its properties (the three unnamed slots are left at their defaults).
         */
        @JvmStatic
        fun track(mp: Tracker, event: String, a: Any?, b: Any?, c: Any?, properties: Map<String, Any>?, mask: Int) =
            track(mp, event, properties)

        @JvmStatic
        fun track(
            mp: Tracker,
            event: String,
            properties: Map<String, Any>? = null,
            superProperties: Map<String, Any>? = null,
        ) {
            val mixpanel = mp.mixpanel ?: return
            superProperties?.let { mixpanel.registerSuperPropertiesMap(it) }
            mixpanel.trackMap(event, properties)
        }

        /**
         * Hands [value] to a listener's flow channel without suspending (a preference listener
         * cannot); a full or closed channel drops it.
         */
        /**
         * The indicator app.ui2.IconContentLambda restarts, (value, modifier, enabled): known only from
         * that call, drawn as a progress bar at [value] (0..1) while [enabled], nothing otherwise.
         */
        @JvmStatic
        @Composable
        fun Indicator(value: Float, modifier: Modifier, enabled: Boolean) {
            if (enabled) LinearProgressIndicator(progress = { value }, modifier = modifier)
        }

        @JvmStatic
        fun emit(channel: SendChannel<Any?>, value: Any?) {
            channel.trySend(value)
        }
    }
}

/*
 * Sends one analytics event to several tracking services, picking the set by the event's ordinal.
 * Every event first goes to analytics.logEvent with the raw bundle. The bundle is then flattened
 * into a map with login and subscription flags added. That map feeds Analytics.track and Klaviyo
 * for ordinal 8 and ordinals from 6 up, and also AppsFlyer for every ordinal except 8.
 */
package app.common2

import android.os.Bundle
import app.analytics2.MixpanelAPI
import app.ui.common.Analytics
import com.appsflyer.AppsFlyerLib
import com.klaviyo.analytics.Klaviyo
import com.klaviyo.analytics.model.Event
import com.klaviyo.analytics.model.EventKey
import com.klaviyo.analytics.model.ProfileKey
import java.io.Serializable

suspend fun SubscriptionTracker.trackEvent(event: AnalyticsEvent, props: Bundle?) {
    analytics.logEvent(event.eventName, props)
    // A null props gives null params, so the later calls get no properties. Every bundle value
    // must be non-null and, for Klaviyo, Serializable, or the !! or the cast throws. Example:
    // {screen=map} becomes {screen=map, is_logged_in=true, is_subscribed=initialized}.
    val params = props?.let {
        it.keySet().associateWith { key -> it.get(key)!! } + mapOf(
            "is_logged_in" to true,
            "is_subscribed" to initialized,
        )
    }

    // The first six events are only sent to Firebase
    when (event.ordinal) {
        0, 1, 2, 3, 4, 5 -> {
        }
        // Only ordinal 8 sets has_initiated_follow_mode, as superProperties and as a Klaviyo
        // profile attribute, and it skips AppsFlyer.
        8 -> {
            Analytics.track(
                mp = MixpanelAPI.F,
                event = event.eventName,
                properties = params,
                superProperties = mapOf("has_initiated_follow_mode" to true),
            )
            Klaviyo.createEvent(Event(event.eventName).apply {
                params?.forEach { (key, value) -> setProperty(EventKey.CUSTOM(key), value as Serializable) }
            })
            Klaviyo.setProfileAttribute(ProfileKey.CUSTOM("has_initiated_follow_mode"), "true")
        }
        else -> {
            Analytics.track(
                mp = MixpanelAPI.F,
                event = event.eventName,
                properties = params?.plus(mapOf(
                    "is_logged_in" to true,
                    "is_subscribed" to initialized,
                )),
            )
            AppsFlyerLib.getInstance().logEvent(context, "View Trail", params)
            Klaviyo.createEvent(Event(event.eventName).apply {
                params?.forEach { (key, value) -> setProperty(EventKey.CUSTOM(key), value as Serializable) }
            })
        }
    }
}

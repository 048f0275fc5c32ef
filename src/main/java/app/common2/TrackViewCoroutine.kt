/*
 * Builds a cold Flow that, when collected, records views of a trail, a scout route, or both. For
 * each non-null argument it calls repository.observeTrails with that id and logs SELECT_CONTENT
 * from a Bundle. It then sends a named event with a matching property map to AppsFlyer and to
 * Klaviyo. Nothing runs until a collector starts the flow, and it emits a single Unit after both
 * branches.
 */
package app.common2

import We.j
import android.os.Bundle
import app.trail.ScoutRoute
import app.trail.Trail
import com.appsflyer.AppsFlyerLib
import com.klaviyo.analytics.Klaviyo
import com.klaviyo.analytics.model.Event
import com.klaviyo.analytics.model.EventKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import java.io.Serializable

internal fun SubscriptionTracker.trackView(trail: Trail?, scoutRoute: ScoutRoute?, subscribed: Boolean): Flow<Unit> = flow {
    if (trail != null) {
        repository.observeTrails(trail.id, subscribed = subscribed).j()
        val bundle = Bundle().apply {
            putInt("item_id", trail.id)
            putString("content_type", "trail")
            putBoolean("is_subscribed", subscribed)
            putBoolean("is_logged_in", true)
        }
        logEvent(AnalyticsEvent.SELECT_CONTENT, bundle)

        // AppsFlyer
        val params = mapOf<String, Any>(
            "trail_id" to trail.id,
            "trail_name" to trail.title,
            "access_level" to trail.accessType,
            "state_name" to trail.state,
            "is_logged_in" to true,
            "is_subscribed" to subscribed,
        )
        AppsFlyerLib.getInstance().logEvent(context, "View Trail", params)

        // Klaviyo
        Klaviyo.createEvent(Event("View Trail").apply {
            params.forEach { (key, value) -> setProperty(EventKey.CUSTOM(key), value as Serializable) }
        })
    }
    // This is not an else. When both trail and scoutRoute are given, both branches run and
    // SELECT_CONTENT is logged twice. When both are null, only the Unit is emitted.
    if (scoutRoute != null) {
        repository.observeTrails(scoutRouteId = scoutRoute.id, subscribed = subscribed).j()
        val bundle = Bundle().apply {
            putInt("item_id", scoutRoute.id)
            putString("content_type", "scout_route")
            putBoolean("is_subscribed", subscribed)
            putBoolean("is_logged_in", true)
        }
        logEvent(AnalyticsEvent.SELECT_CONTENT, bundle)

        // AppsFlyer
        val params = mapOf<String, Any>(
            "scout_route_id" to scoutRoute.id,
            "trail_name" to scoutRoute.title,
            "state_name" to scoutRoute.state,
            "is_logged_in" to true,
            "is_subscribed" to subscribed,
        )
        AppsFlyerLib.getInstance().logEvent(context, "View Scout Route", params)

        // Klaviyo
        Klaviyo.createEvent(Event("View Scout Route").apply {
            params.forEach { (key, value) -> setProperty(EventKey.CUSTOM(key), value as Serializable) }
        })
    }
    emit(Unit)
}

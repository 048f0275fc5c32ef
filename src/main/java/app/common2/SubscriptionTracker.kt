package app.common2

import android.content.Context
import android.os.Bundle
import androidx.core.os.bundleOf
import app.analytics2.MixpanelAPI
import app.analytics2.Trackers
import app.billing.TrailRepository
import app.ui.common.Analytics
import com.appsflyer.AppsFlyerLib
import com.google.firebase.analytics.FirebaseAnalytics
import com.revenuecat.purchases.models.StoreProduct
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The app's analytics: every event goes to Firebase Analytics, and (see trackEvent) most also to
 * Mixpanel, AppsFlyer and Klaviyo. One instance lives in the singleton component.
 */
class SubscriptionTracker(
    val context: Context,
    val repository: TrailRepository,
) {
    val analytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(context)

    /**
     * Whether the signed-in user is subscribed, sent with events as is_subscribed. ProfileSyncAction
     * sets it from each profile it loads.
     */
    var initialized: Boolean = false

    init {
        Trackers.DEFAULT.init(context)
    }

    suspend fun logEvent(event: AnalyticsEvent, bundle: Bundle?) {
        trackEvent(event, bundle)
    }

    /** [logEvent] for callers that hand over their own continuation. */
    fun track(event: AnalyticsEvent, bundle: Bundle?, continuation: Continuation<Unit>): Any? =
        suspend { trackEvent(event, bundle) }.startCoroutineUninterceptedOrReturn(continuation)

    /** A sign-in through [method] (the provider's name, e.g. "Google"). */
    suspend fun logLogin(method: String) {
        logEvent(AnalyticsEvent.LOGIN, bundleOf("method" to method))
    }

    /** A new account made through [method] (the provider's name, e.g. "Facebook"). */
    suspend fun logSignup(method: String) {
        logEvent(AnalyticsEvent.SIGNUP, bundleOf("method" to method))
    }

    suspend fun trackFolderOpened(folderId: Any) {
        logEvent(AnalyticsEvent.VIEW_LIST_DETAIL_PAGE, bundleOf("list_id" to folderId.toString()))
    }

    /** A subscription to [product] was bought; sent to every sink. */
    fun logSubscriptionStarted(product: StoreProduct) {
        val params = mapOf<String, Any>(
            "product_id" to product.id,
            "price" to product.price.formatted,
            "is_logged_in" to true,
            "is_subscribed" to true,
        )
        analytics.logEvent("subscription_started", bundleOf("product_id" to product.id))
        Analytics.track(mp = MixpanelAPI.F, event = "Subscription Started", properties = params)
        AppsFlyerLib.getInstance().logEvent(context, "af_subscribe", params)
    }

    /** The revenue of a purchase: [price] as paid, and the subscription it gave. */
    fun logPurchase(price: Double, subscription: Any?) {
        analytics.logEvent("purchase", bundleOf("value" to price))
        Analytics.track(
            mp = MixpanelAPI.F,
            event = "Purchase",
            properties = mapOf("revenue" to price, "subscription" to subscription.toString()),
        )
        AppsFlyerLib.getInstance().logEvent(context, "af_purchase", mapOf("af_revenue" to price))
    }
}

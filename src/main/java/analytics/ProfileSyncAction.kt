/*
 * Refreshes the user session on the IO dispatcher and, when that works, hands the returned profile
 * to the purchase manager and to several analytics services before returning it. A thrown
 * exception or a null result returns null before any of these side effects run. On success, user
 * properties go to analytics and an identify map goes to PostHog. The tracker's initialized flag
 * is set to the subscription state, and the user id is registered with AppsFlyer and Klaviyo.
 */
package analytics

import app.billing.TrailRepository
import app.billing.UserManager
import com.appsflyer.AppsFlyerLib
import com.klaviyo.analytics.Klaviyo
import com.klaviyo.analytics.model.Profile
import com.posthog.PostHog
import app.model2.MeResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.common2.SubscriptionTracker

class ProfileSyncAction(
    private val repo: TrailRepository,
    private val manager: UserManager,
    private val tracker: SubscriptionTracker
) : GetMeUseCase {

    override suspend fun invoke(): MeResponse? =
        withContext(Dispatchers.IO) {
            val result = runCatching { repo.refreshUserSession() }

            // runCatching catches any Throwable from the refresh, so callers see every failure
            // only as a null response.
            val response = result.getOrNull() ?: return@withContext null
            manager.purchasePackage(response)
            tracker.apply {
                // "none" stands for a missing entitlement, and the same string goes to both
                // analytics and PostHog.
                val entitlement = response.subscription.entitlement?.store ?: "none"

                val userId = response.user.id.toString()

                analytics.apply {
                    setUserId(userId)
                    setUserProperty("drive_style", response.user.driveStyle.orEmpty())
                    setUserProperty("drive_time", response.user.driveTime.orEmpty())
                    // A null yearStarted becomes the text "null" here, while the PostHog map below
                    // sends 0 in its place.
                    setUserProperty("year_started", response.user.yearStarted.toString())
                    setUserProperty("vehicle_make", response.user.vehicleMake.orEmpty())
                    setUserProperty("subscription_store", entitlement)
                }

                val properties = mapOf(
                    "name" to response.user.name,
                    "email" to response.user.email,
                    "drive_style" to (response.user.driveStyle ?: "Unknown"),
                    "year_started" to (response.user.yearStarted ?: 0),
                    "vehicle_make" to (response.user.vehicleMake ?: "Unknown"),
                    "affiliate_origin" to (response.user.affiliateOrigin ?: "Unknown"),
                    "subscription_store" to entitlement,
                    "access_type" to response.user.accessType,
                    "state_name" to (response.user.stateName ?: "Unknown"),
                    "is_subscribed" to response.subscription.isSubscribed,
                )
                PostHog.identify(userId, properties)
                // Set after identify, so initialized reflects the subscription flag from this
                // latest refresh.
                initialized = response.subscription.isSubscribed

                AppsFlyerLib.getInstance()
                    .setCustomerUserId(response.user.id.toString())

                // Only the Klaviyo identifier is lowercased; AppsFlyer and analytics get the id
                // string unchanged.
                Klaviyo.setProfile(Profile(
                    response.user.id.toString().lowercase(),
                    response.user.email
                ))
            }


            response
        }
}

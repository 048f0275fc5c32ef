/*
 * Syncs a fetched profile into stored subscription state and the RevenueCat Purchases SDK: it
 * saves the subscription, logs the user in by id, then sets email, display name and custom
 * attributes. A fresh AttributeCollector is placed in the shared ref before login and is bound to
 * whatever handleLoginResult returns for the login outcome.
 */
package app.billing

import app.result.Err
import app.result.Ok
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.logInWith
import java.util.Calendar
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref

class SubscriberAttributesSync(
    private val purchasesRef: Ref.ObjectRef<AttributeCollector>,
    private val repository: PurchasesRepository,
    private val profile: MeResponse
) {
    /**
     * Declared on CoroutineScope because that scope is handed to the new AttributeCollector; the
     * only return is Ok(Unit).
     */
    suspend fun CoroutineScope.sync(): app.result.ReadableState<Unit> {
        val attributes = AttributeCollector(this@sync)
        purchasesRef.element = attributes
        val subscription = profile.getSubscription()
        // The subscription is written to the id flow and to preferences before any login attempt.
        repository.getUserIdFlow().updateSubscription(subscription)
        repository.getPreferences().saveSubscription(subscription)
        val id = profile.getUser().getId().toString()
        // Turns the callback-based login into a suspending call
        val loginResult =
            repository.handleLoginResult(
                suspendCoroutine { continuation ->
                    repository.getPurchasesClient().getPurchases().logInWith(
                        id,
                        onError = { error -> continuation.resume(Err(error)) },
                        onSuccess = { customerInfo, _ -> continuation.resume(Ok(customerInfo)) }
                    )
                }
            )
        attributes.bind(loginResult)
        val purchases: Purchases = repository.getPurchasesClient().getPurchases()
        purchases.setEmail(profile.getUser().getEmail())
        purchases.setDisplayName(profile.getUser().getName())
        val driveStyle = profile.getUser().getDriveStyle()
        val driveTime = profile.getUser().getDriveTime()
        // A null start year falls back to the current calendar year.
        val yearStarted = profile.getUser().getYearStarted()?.toString() ?: Calendar.getInstance().get(Calendar.YEAR).toString()
        val vehicleMake = profile.getUser().getVehicleMake()
        // An inactive subscription reports none, and an active one with a null store becomes
        // Unknown in the map below.
        val store = if (subscription.isActive()) subscription.getStore()?.name else "none"
        purchases.setAttributes(
            mapOf(
                "drive_style" to (driveStyle ?: "Unknown"),
                "drive_time" to (driveTime ?: "Unknown"),
                "year_started" to yearStarted,
                "vehicle_make" to (vehicleMake ?: "Unknown"),
                "subscription_store" to (store ?: "Unknown")
            )
        )
        return Ok(Unit)
    }
}

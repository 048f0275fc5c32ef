package app.billing

import android.app.Activity
import app.model2.MeResponse
import app.model2.SubscriptionResponse
import app.trail.User
import billing.Price
import com.github.michaelbull.result.Result
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The user's subscription as the store knows it. Each call answers with the subscription the
 * user's active entitlements give, or the AppStateException that says why there is none.
 */
interface UserManager {

    /** The subscription on sale with its price text; null until the store has listed it. */
    val purchaseState: MutableStateFlow<Price?>

    /** Takes the signed-in user's profile: their subscription and the store's user attributes. */
    suspend fun purchasePackage(me: MeResponse)

    suspend fun syncPurchases(): Result<SubscriptionResponse, AppStateException>

    suspend fun purchase(activity: Activity, option: PurchaseOption): Result<SubscriptionResponse, AppStateException>

    suspend fun restorePurchases(): Result<SubscriptionResponse, AppStateException>

    suspend fun logIn(user: User): Result<SubscriptionResponse, AppStateException>
}

package subscription

import app.map.layers.SecureSessionStore
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Whether the user has an active subscription, as a flow: the stored subscription's state now,
 * and again each time the stored subscription ("SUBSCRIPTION") is written.
 */
class GetSubscription(val preferences: SecureSessionStore) {

    operator fun invoke(): Flow<Boolean> = callbackFlow {
        val listener = android.content.SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
            if (key == "SUBSCRIPTION") trySend(preferences.hasActiveSubscription)
        }
        preferences.prefs.registerOnSharedPreferenceChangeListener(listener)
        trySend(preferences.hasActiveSubscription)
        awaitClose { preferences.prefs.unregisterOnSharedPreferenceChangeListener(listener) }
    }.distinctUntilChanged()
}

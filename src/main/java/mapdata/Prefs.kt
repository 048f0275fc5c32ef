package mapdata

import android.content.SharedPreferences
import app.map.layers.SecureSessionStore

/**
 * The map screen's view of the stored session: the preference store (map style, units, gestures,
 * last camera) and whether the user is signed in or has lifetime access.
 */
class Prefs(private val store: SecureSessionStore) {
    val preferences: SharedPreferences
        get() = store.prefs

    /** A signed-in user is stored. */
    fun authenticated(): Boolean = store.getCurrentUser() != null

    /** The stored subscription is all-access and never expires. */
    fun hasLifetimeFullAccess(): Boolean {
        val subscription = store.getSubscription() ?: return false
        return subscription.isAllAccess && subscription.expiration == null
    }
}

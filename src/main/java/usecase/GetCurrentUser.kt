package usecase

import android.content.SharedPreferences
import app.map.layers.SecureSessionStore
import app.trail.User
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/** The signed-in user as stored in the session store: now, and again whenever it is stored anew. */
class GetCurrentUser(private val preferences: SecureSessionStore) {
    operator fun invoke(): Flow<User?> = callbackFlow {
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
            if (key == "CURRENT_USER") trySend(preferences.getCurrentUser())
        }
        preferences.prefs.registerOnSharedPreferenceChangeListener(listener)
        send(preferences.getCurrentUser())
        awaitClose { preferences.prefs.unregisterOnSharedPreferenceChangeListener(listener) }
    }
}

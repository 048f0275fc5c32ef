/*
 * Keeps session data in one encrypted preferences file: the user and subscription are stored as
 * Gson JSON, and the deeplink bounds as pipe-separated numbers. The current user is cached in
 * memory after it is first read, and setCurrentUser replaces that cache. As a result, CURRENT_USER
 * writes made outside this instance go unseen once a user is loaded. clearSession removes a fixed
 * list of keys and then writes JSON null for the user and the subscription.
 */
package app.map.layers

import android.content.Context
import androidx.core.content.edit
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import app.model2.SubscriptionResponse
import app.trail.AccessType2
import app.trail.User
import com.google.gson.Gson

class SecureSessionStore(context: Context) {

    /**
     * Null means "not loaded or no user", so the value is re-read until a non-null user is found.
     */
    private var cachedUser: User? = null

    val prefs: EncryptedSharedPreferences

    init {
        val masterKey = MasterKey.Builder(context)
            .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
            .build()
        prefs = EncryptedSharedPreferences.create(
            context,
            "DataStore",
            masterKey,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        ) as EncryptedSharedPreferences
    }

    /**
     * A missing user yields a null access type, which is not in the list, so the result is false.
     */
    val isScout: Boolean
        get() = getCurrentUser()?.accessType in listOf(AccessType2.SCOUT, AccessType2.WRITER, AccessType2.ADMIN, AccessType2.SUPER)

    fun getCurrentUser(): User? {
        // While no user is stored, each call re-reads and re-parses the preference, because Gson
        // turns a null or "null" string into null.
        if (cachedUser == null) {
            val jsonString = prefs.getString("CURRENT_USER", null)
            cachedUser = Gson().fromJson(jsonString, User::class.java)
        }
        return cachedUser
    }

    val deeplinkNeBounds: Array<Double>
        get() = parseBounds("DEEPLINK_NE_BOUNDS")

    val deeplinkSwBounds: Array<Double>
        get() = parseBounds("DEEPLINK_SW_BOUNDS")

    private fun parseBounds(key: String): Array<Double> {
        // The elvis branch is reached only if null was stored. An empty string splits into one
        // empty piece, which is dropped. For example, "12.5|-3.1|x" gives [12.5, -3.1].
        val s = prefs.getString(key, "") ?: return arrayOf()
        return s.split("|").mapNotNull { it.toDoubleOrNull() }.toTypedArray()
    }

    fun getSubscription(): SubscriptionResponse? {
        val jsonString = prefs.getString("SUBSCRIPTION", null)
        return Gson().fromJson(jsonString, SubscriptionResponse::class.java)
    }

    /**
     * A missing or unparsable subscription counts as inactive.
     */
    val hasActiveSubscription: Boolean
        get() = getSubscription()?.isAllAccess ?: false

    fun clearSession() {
        val keys = listOf(
            "SESSION_TOKEN",
            "REFRESH_TOKEN",
            "FIRST_TIME_KEY",
            "CURRENT_USER",
            "SUBSCRIPTION",
            "PREFERENCE_ROTATION",
            "PREFERENCE_TILT",
            "PREFERENCE_OFFLINE_DATA_FIRST",
            "PREFERENCE_METRIC",
            "PREFERENCE_ALERT_SHOWN_IDS",
            "PREFERENCE_LAST_DOWNLOAD_TIME",
            "ACCESS_V2_TOKEN",
            "REFRESH_V2_TOKEN",
            "LAST_LNG",
            "LAST_ZOOM"
        )
        // Each key gets its own edit, so the removals are applied one at a time.
        keys.forEach { key -> prefs.edit { this.remove(key) } }
        // These two calls recreate CURRENT_USER and SUBSCRIPTION holding the JSON string "null",
        // and they reset the cache.
        setCurrentUser(null)
        setSubscription(null)
    }

    fun setCurrentUser(user: User?) {
        cachedUser = user
        // The cache is updated at once, while the preference write is applied asynchronously.
        prefs.edit { putString("CURRENT_USER", Gson().toJson(user)) }
    }

    fun setSubscription(subscription: SubscriptionResponse?) {
        prefs.edit { putString("SUBSCRIPTION", Gson().toJson(subscription)) }
    }

    /** Whether offline areas are stored on the device, as the welcome screen's lookup last saved it. */
    fun hasOfflineAreas(): Boolean = prefs.getBoolean("HAS_OFFLINE_AREAS", false)
}

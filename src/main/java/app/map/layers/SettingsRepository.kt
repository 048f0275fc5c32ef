/*
 * Keeps nine untyped slots and reads them through typed properties, so one instance can act as a
 * client registration record, a session and settings holder, or an upgrade screen's view holder,
 * depending on what was stored. Every typed getter casts its slot, so reading a slot that holds
 * another type throws. parseRegistration fills the slots that toRegistration casts back into a
 * ClientRegistration. The settings, session and marker methods cast the slots they use to the
 * collaborator type they need, so the caller must have stored matching objects first.
 */
package app.map.layers

import android.net.Uri
import android.util.Log
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.button.MaterialButton
import app.bridge.TaggedWrapper
import app.support.AppUtils
import app.support2.Dispatcher2
import app.map.layers.ClientRegistration
import net.openid.appauth.RegistrationResponse.MissingArgumentException as MissingFieldException
import net.openid.appauth.RegistrationRequest
import com.mapbox.mapboxsdk.annotations.Marker
import org.json.JSONException
import org.json.JSONObject
import params.ColumnIndex
import android.content.SharedPreferences.Editor as PrefsEditor
import settings.Settings
import util.HashCombiner
import androidx.security.crypto.EncryptedSharedPreferences
import app.datastore.DataStoreOps
import com.google.gson.Gson
import token.GetRefreshToken
import java.util.concurrent.atomic.AtomicReference

/**
 * The fields are shared slots: the registration methods keep their values here, while the
 * settings, marker and session methods keep their collaborators in the same fields.
 */
class SettingsRepository {
    /**
     * parseRegistration never writes this slot, so toRegistration passes whatever was stored here,
     * cast to RegistrationRequest.
     */
    @JvmField
    var request: Any? = null

    @JvmField
    var clientId: Any? = null

    /**
     * parseRegistration stores a Long or null here, while loadCachedSettings casts the same slot
     * to Dispatcher2 and gson casts it to Gson.
     */
    @JvmField
    var clientIdIssuedAt: Any? = null

    @JvmField
    var clientSecret: Any? = null

    /**
     * The most shared slot: it is a Long after parseRegistration, and it is cast to
     * PreferenceAccessor, TaggedWrapper, TokenStore, ArrayList<Marker?> or ConstraintLayout by the
     * members that use it.
     */
    @JvmField
    var clientSecretExpiresAt: Any? = null

    @JvmField
    var registrationAccessToken: Any? = null

    @JvmField
    var registrationClientUri: Any? = null

    /**
     * getSettings reads this slot as an AtomicReference, and parseRegistration overwrites it with
     * a String.
     */
    @JvmField
    var tokenEndpointAuthMethod: Any? = null

    @JvmField
    var metadata: Any? = null

    // The app's settings object (built by AppComponent.createPreferences) keeps its collaborators
    // in the nine slots above, in order; clearCache and resetSession read the same slots.

    /** The encrypted session store. */
    var preferences: SecureSessionStore
        get() = request as SecureSessionStore
        set(value) { request = value }

    /**
     * Each setter replaces the slot's previous contents outright. Each getter fails if the slot is
     * null or holds another type.
     */
    var getRefreshToken: GetRefreshToken
        get() = clientId as GetRefreshToken
        set(value) { clientId = value }

    var gson: Gson
        get() = clientIdIssuedAt as Gson
        set(value) { clientIdIssuedAt = value }

    /** The session store's encrypted preferences. */
    var sharedPreferences: EncryptedSharedPreferences
        get() = clientSecret as EncryptedSharedPreferences
        set(value) { clientSecret = value }

    /** The access token, under ACCESS_V2_TOKEN in the encrypted preferences. */
    var accessToken: PreferenceAccessor
        get() = clientSecretExpiresAt as PreferenceAccessor
        set(value) { clientSecretExpiresAt = value }

    /** The refresh token, kept in the encrypted preferences and handed on to the sync core's token store. */
    internal var refreshToken: RefreshTokenBridge
        get() = registrationAccessToken as RefreshTokenBridge
        set(value) { registrationAccessToken = value }

    /** The current user, as JSON under CURRENT_USER. */
    internal var currentUser: RefreshTokenBridge
        get() = registrationClientUri as RefreshTokenBridge
        set(value) { registrationClientUri = value }

    /**
     * The cast can check only DataStoreOps at run time, not its Boolean type argument.
     */
    @Suppress("UNCHECKED_CAST")
    var onboardingApp: DataStoreOps<Boolean>
        get() = tokenEndpointAuthMethod as DataStoreOps<Boolean>
        set(value) { tokenEndpointAuthMethod = value }

    @Suppress("UNCHECKED_CAST")
    var onboardingFolder: DataStoreOps<Boolean>
        get() = metadata as DataStoreOps<Boolean>
        set(value) { metadata = value }

    /**
     * Leaves every slot null, so each typed getter throws until its slot is set.
     */
    constructor()

    /**
     * The upgrade screen's view binding (fragment layout 2131558480) keeps its nine views in the
     * same slots, in this order.
     */
    constructor(
        btnContinue: MaterialButton,
        btnContinueFailed: MaterialButton,
        btnRetry: MaterialButton,
        btnSkip: MaterialButton,
        failureGroup: ConstraintLayout,
        tvUpgradeFailed: TextView,
        tvUpgradingStatus: TextView,
        upgradeCompletedTv: TextView,
        upgradingGroup: ConstraintLayout,
    ) {
        // Each view getter below reads the slot assigned here, so this order must match the
        // getters.
        request = btnContinue
        clientId = btnContinueFailed
        clientIdIssuedAt = btnRetry
        clientSecret = btnSkip
        clientSecretExpiresAt = failureGroup
        registrationAccessToken = tvUpgradeFailed
        registrationClientUri = tvUpgradingStatus
        tokenEndpointAuthMethod = upgradeCompletedTv
        metadata = upgradingGroup
    }

    val btnContinue: MaterialButton
        get() = request as MaterialButton

    val btnContinueFailed: MaterialButton
        get() = clientId as MaterialButton

    val btnRetry: MaterialButton
        get() = clientIdIssuedAt as MaterialButton

    val btnSkip: MaterialButton
        get() = clientSecret as MaterialButton

    val failureGroup: ConstraintLayout
        get() = clientSecretExpiresAt as ConstraintLayout

    val tvUpgradeFailed: TextView
        get() = registrationAccessToken as TextView

    val tvUpgradingStatus: TextView
        get() = registrationClientUri as TextView

    val upgradeCompletedTv: TextView
        get() = tokenEndpointAuthMethod as TextView

    val upgradingGroup: ConstraintLayout
        get() = metadata as ConstraintLayout

    /**
     * Returns whatever the AtomicReference currently holds, including null.
     */
    fun getSettings(): Settings? {
        return (tokenEndpointAuthMethod as AtomicReference<*>).get() as Settings?
    }

    /**
     * If HashCombiner.areEqual(2, cacheBehavior) holds, the cache is skipped and null is returned.
     * If areEqual(3, cacheBehavior) holds, expiry is not checked. Otherwise expired settings give
     * null.
     */
    fun loadCachedSettings(cacheBehavior: Int): Settings? {
        // Set once the settings are accepted, so the catch still returns them if the logging after
        // that throws. Before that point, the catch returns null.
        var result: Settings? = null
        return try {
            if (HashCombiner.areEqual(2, cacheBehavior)) {
                null
            } else {
                // Get the cached settings from disk.
                val data = (clientSecretExpiresAt as TaggedWrapper).readCachedSettings()
                if (data == null) {
                    if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                        Log.d("FirebaseCrashlytics", "No cached settings data found.")
                    }
                    null
                } else {
                    val settings = (clientIdIssuedAt as Dispatcher2).parseSettings(data)
                    // Logged before the expiry check, so the raw JSON appears even for settings
                    // that are then rejected.
                    logJson("Loaded cached settings: ", data)
                    // Check if expired.
                    val currentTime = System.currentTimeMillis()
                    // Expiry is strict: expiresAtMillis 1000 with a current time of 2000 is
                    // expired, while equal values still count as valid.
                    if (!HashCombiner.areEqual(3, cacheBehavior) && settings.expiresAtMillis < currentTime) {
                        if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                            Log.v("FirebaseCrashlytics", "Cached settings have expired.")
                        }
                        null
                    } else {
                        // The cache is still valid, or its expiry is not checked.
                        result = settings
                        if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                            Log.v("FirebaseCrashlytics", "Returning cached settings.")
                        }
                        settings
                    }
                }
            }
        } catch (ex: Exception) {
            // Any exception from the casts, the disk read or the parse is logged and swallowed
            // rather than rethrown.
            Log.e("FirebaseCrashlytics", "Failed to get cached settings", ex)
            result
        }
    }

    /**
     * Clears the same stores as resetSession and also wipes every entry in the session store's
     * preferences.
     */
    suspend fun clearCache() {
        (clientSecretExpiresAt as TokenStore).clear()
        (registrationAccessToken as RefreshTokenBridge).clear()
        val store = request as SessionStore
        val editor = store.prefs.edit() as PrefsEditor
        editor.clear()
        // commit writes synchronously, and its boolean result is ignored.
        editor.commit()
        store.clearSession()
    }

    suspend fun resetSession() {
        (clientSecretExpiresAt as TokenStore).clear()
        (registrationAccessToken as RefreshTokenBridge).clear()
        (request as SessionStore).clearSession()
    }

    @Suppress("UNCHECKED_CAST")
    fun clearMarkers() {
        // An empty list returns at once. If any non-null marker has b set, a NullPointerException
        // is thrown before the list is cleared, which leaves the list unchanged.
        val list = clientSecretExpiresAt as ArrayList<Marker?>
        if (list.isEmpty()) {
            return
        }
        for (marker in list) {
            if (marker != null && marker.b) {
                throw NullPointerException()
            }
        }
        list.clear()
    }

    @Throws(JSONException::class, MissingFieldException::class)
    fun parseRegistration(json: JSONObject) {
        // getString throws JSONException when client_id is absent, and checkNotEmpty rejects an
        // empty value.
        val id = json.getString("client_id")
        AppUtils.checkNotEmpty(id, "client ID cannot be null or empty")
        clientId = id
        // Only a numeric value is kept, converted to Long. An absent or non-numeric value stores
        // null.
        this.clientIdIssuedAt = (json.opt("client_id_issued_at") as? Number)?.toLong()
        // A secret requires its expiry field. When client_secret is absent, both secret slots keep
        // their previous contents.
        if (json.has("client_secret")) {
            if (!json.has("client_secret_expires_at")) {
                throw MissingFieldException("client_secret_expires_at")
            }
            this.clientSecret = json.getString("client_secret")
            this.clientSecretExpiresAt = json.getLong("client_secret_expires_at")
        }
        // The token and URI must be both present or both absent. With only the token present, the
        // exception names registration_client_uri.
        if (json.has("registration_access_token") != json.has("registration_client_uri")) {
            throw MissingFieldException(
                if (json.has("registration_access_token")) "registration_client_uri" else "registration_access_token"
            )
        } else {
            registrationAccessToken = json.optString("registration_access_token", null)
            // An absent URI stays null instead of being parsed.
            registrationClientUri = json.optString("registration_client_uri", null)?.let(Uri::parse)
            tokenEndpointAuthMethod = json.optString("token_endpoint_auth_method", null)
            val builtInParams = ClientRegistration.BUILT_IN_PARAMS
            // Keeps only fields outside BUILT_IN_PARAMS, as checked by
            // ColumnIndex.checkAdditionalParams.
            metadata = ColumnIndex.checkAdditionalParams(
                builtInParams,
                ColumnIndex.extractAdditionalParams(json, builtInParams)
            )
        }
    }

    /**
     * Each slot must hold its registration type or null, as parseRegistration leaves them. A slot
     * that still holds a session collaborator or a view makes the cast throw.
     */
    @Suppress("UNCHECKED_CAST")
    fun toRegistration(): ClientRegistration = ClientRegistration(
        request as RegistrationRequest?,
        clientId as String?,
        clientIdIssuedAt as Long?,
        clientSecret as String?,
        clientSecretExpiresAt as Long?,
        registrationAccessToken as String?,
        registrationClientUri as Uri?,
        tokenEndpointAuthMethod as String?, metadata as Map<String, String>?
    )


    companion object {
        @JvmStatic
        fun logJson(str: String, data: JSONObject) {
            val builder = StringBuilder(str)
            builder.append(data.toString())
            val message = builder.toString()
            if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                Log.d("FirebaseCrashlytics", message)
            }
        }
    }
}

package app.map.layers

import androidx.security.crypto.EncryptedSharedPreferences
import app.datastore.DataStoreOps
import com.google.gson.Gson
import token.GetRefreshToken

// The app's settings object (built by AppComponent.createPreferences) keeps its collaborators in
// SettingsRepository's nine slots, in order. clearCache and resetSession read the same slots:
// request = the session store, clientSecretExpiresAt = the access token, registrationAccessToken =
// the refresh token.

/** The encrypted session store. */
var SettingsRepository.preferences: SecureSessionStore
    get() = request as SecureSessionStore
    set(value) { request = value }

var SettingsRepository.getRefreshToken: GetRefreshToken
    get() = clientId as GetRefreshToken
    set(value) { clientId = value }

var SettingsRepository.gson: Gson
    get() = clientIdIssuedAt as Gson
    set(value) { clientIdIssuedAt = value }

/** The session store's encrypted preferences. */
var SettingsRepository.sharedPreferences: EncryptedSharedPreferences
    get() = clientSecret as EncryptedSharedPreferences
    set(value) { clientSecret = value }

/** The access token, under ACCESS_V2_TOKEN in the encrypted preferences. */
var SettingsRepository.accessToken: PreferenceAccessor
    get() = clientSecretExpiresAt as PreferenceAccessor
    set(value) { clientSecretExpiresAt = value }

/** The refresh token, kept in the encrypted preferences and handed on to the sync core's token store. */
internal var SettingsRepository.refreshToken: RefreshTokenBridge
    get() = registrationAccessToken as RefreshTokenBridge
    set(value) { registrationAccessToken = value }

/** The current user, as JSON under CURRENT_USER. */
internal var SettingsRepository.currentUser: RefreshTokenBridge
    get() = registrationClientUri as RefreshTokenBridge
    set(value) { registrationClientUri = value }

@Suppress("UNCHECKED_CAST")
var SettingsRepository.onboardingApp: DataStoreOps<Boolean>
    get() = tokenEndpointAuthMethod as DataStoreOps<Boolean>
    set(value) { tokenEndpointAuthMethod = value }

@Suppress("UNCHECKED_CAST")
var SettingsRepository.onboardingFolder: DataStoreOps<Boolean>
    get() = metadata as DataStoreOps<Boolean>
    set(value) { metadata = value }

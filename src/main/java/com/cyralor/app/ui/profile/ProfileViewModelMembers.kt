package com.cyralor.app.ui.profile

import app.auth2.AuthValidity
import app.map.layers.SecureSessionStore
import app.settings.ProfileState
import androidx.security.crypto.EncryptedSharedPreferences
import profilestate.ProfileSection

/** The update's name: the profile form's (User, the one kind of update). */
val profilestate.ProfileAction.Update.Profile.name: String?
    get() = (this as app.settings.User).name

/** The sections being saved, under the name the profile view model's helpers use. */
val ProfileState.savingSections: Set<ProfileSection>
    get() = syncing

/** The session store's encrypted preferences, where the profile's map settings are kept. */
val SecureSessionStore.sharedPreferences: EncryptedSharedPreferences
    get() = prefs

/** The Gaia GPS session: the authorization state the token check runs over. */
val AuthValidity.session: AuthValidity
    get() = this

/** Sends the given profile fields (PATCH api/v2/users/me/), as TrailDetailsSaver calls it: the server's answer, once. */
fun app.billing.TrailRepository.updateProfile(fields: Map<String, Any>): kotlinx.coroutines.flow.Flow<retrofit2.Response<Unit>> =
    kotlinx.coroutines.flow.flow { emit(apiService.updateProfile(fields.mapValues { it.value.toString() })) }

/** The user's account calls (log out, delete) go through the trail repository. */
val ProfileViewModel.userRepository: app.billing.TrailRepository
    get() = repository

/** The server-side log-out of this device (its token, by the device id): the server's answer, once. */
fun app.billing.TrailRepository.logOut(deviceId: String): kotlinx.coroutines.flow.Flow<retrofit2.Response<Unit>> =
    kotlinx.coroutines.flow.flow { emit(apiService.deleteDeviceToken(deviceId)) }

/** Deletes the signed-in user's account (DELETE api/v2/users/me/); a failed call throws. */
suspend fun app.billing.TrailRepository.deleteAccount() {
    val response = apiService.deleteAccount()
    if (!response.isSuccessful) throw retrofit2.HttpException(response)
}

/** The app's analytics (the Mixpanel trackers). */
val ProfileViewModel.analytics: app.analytics2.Trackers
    get() = app.analytics2.Trackers

/** The tracker the app sends its events to. */
val app.analytics2.Trackers.tracker: app.analytics2.Tracker
    get() = DEFAULT

/** Forgets the user in the tracker's Mixpanel (nothing when it was never started). */
fun app.analytics2.Tracker.reset() {
    mixpanel?.reset()
}

/** The app's stored data: the settings repository (its tokens, session and preferences). */
val ProfileViewModel.localData: app.map.layers.SettingsRepository
    get() = prefsCompat

/** Clears every store of the settings repository. */
suspend fun app.map.layers.SettingsRepository.clear() = clearCache()

/** The signed-in session: the session store. */
val ProfileViewModel.sessionStore: app.map.layers.SecureSessionStore
    get() = preferences

/** Signs the session out: its tokens, user and settings go. */
fun app.map.layers.SecureSessionStore.signOut() = clearSession()

/** Resets the session after the account is gone (the same clearing). */
fun app.map.layers.SecureSessionStore.reset() = clearSession()

/** The profile's events: a log-out, or an account deletion (confirmed). */
fun ProfileViewModel.onEvent(event: Any) {
    when (event) {
        is events.LogOut -> logOut(event)
        is app.settings.DeleteAccount -> deleteAccount(event)
    }
}

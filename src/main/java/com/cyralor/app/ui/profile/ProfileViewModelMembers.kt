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

package com.cyralor.app.ui.profile

import app.auth2.AuthValidity
import app.map.layers.SecureSessionStore
import app.settings.ProfileState
import androidx.security.crypto.EncryptedSharedPreferences
import profilestate.ProfileSection

/** The sections being saved, under the name the profile view model's helpers use. */
val ProfileState.savingSections: Set<ProfileSection>
    get() = syncing

/** The session store's encrypted preferences, where the profile's map settings are kept. */
val SecureSessionStore.sharedPreferences: EncryptedSharedPreferences
    get() = prefs

/** The Gaia GPS session: the authorization state the token check runs over. */
val AuthValidity.session: AuthValidity
    get() = this

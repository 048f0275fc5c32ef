package com.cyralor.app.ui.auth

import analytics.GetMeUseCase
import androidx.lifecycle.J_2
import app.billing.TrailRepository
import app.common2.SubscriptionTracker
import app.map.layers.SecureSessionStore
import app.map.layers.SettingsRepository
import base.BaseViewModel
import com.cyralor.app.ui.auth.LoginNotice as AuthUserState

/**
 * tracker is a plain constructor parameter rather than a property, so this class does not keep a
 * reference to it.
 */
class LoginViewModel(
    val prefs: SecureSessionStore,
    val prefsCompat: SettingsRepository,
    val repository: TrailRepository,
    val getMe: GetMeUseCase,
    tracker: SubscriptionTracker
) : BaseViewModel() {

    val username = J_2<String>()
    val usernameValid = J_2(true)
    val password = J_2<String>()
    val passwordValid = J_2(true)
    val loading = J_2(false)
    val authState = J_2(AuthUserState.NONE)
}

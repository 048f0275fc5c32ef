package com.cyralor.app.ui.auth

import analytics.GetMeUseCase
import androidx.lifecycle.J_2
import androidx.lifecycle.viewModelScope
import app.billing.TrailRepository
import app.common2.SubscriptionTracker
import app.map.layers.SecureSessionStore
import app.map.layers.SettingsRepository
import app.ui.content.CollectorDispatch
import base.BaseViewModel
import com.cyralor.app.ui.auth.LoginNotice as AuthUserState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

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

    /** Whether the email has an account, as the account check finds (CollectorDispatch kind 7). */
    val accountStatus = J_2<AccountStatus>()

    /**
     * What the login form acts on: LoginSuccess or LoginCompleted (leave for the main screen) or a
     * LoginError (its dialog). The sign-in steps post it as navigation, the form observes it as
     * events: one LiveData under both names.
     */
    val navigation = J_2<AuthState?>()
    val events: J_2<AuthState?>
        get() = navigation

    /**
     * The account check's answer for [username] (signUpRequestCoroutine): whether it has an account goes to
     * the check's collector, CollectorDispatch kind 7, which marks a missing one NOT_EXISTS.
     */
    suspend fun onSignUpResult(username: String, exists: Boolean) = CollectorDispatch(7, this, username).emit(exists)

    /** The forgot-password link: asks the server to mail [email] a reset link and says how it went. */
    fun resetPassword(email: String) {
        viewModelScope.launch {
            repository.resetPassword(email)
                .flowOn(Dispatchers.IO)
                .catch { emit(false) }
                .collect { sent ->
                    navigation.l(
                        LoginError(
                            if (sent == true) "We sent a link to reset your password to $email."
                            else "Could not send a password reset link to $email. Please check the address and try again."
                        )
                    )
                }
        }
    }
}

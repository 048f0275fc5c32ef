package com.cyralor.app.ui.auth2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import app.billing.TrailRepository
import app.map.layers.SecureSessionStore
import app.map.layers.SettingsRepository
import app.common2.SubscriptionTracker
import analytics.GetMeUseCase
import com.cyralor.app.ui.auth.LoginNotice as AuthState
import kotlinx.coroutines.launch

class AuthViewModel(
    val prefs: SecureSessionStore,
    val prefsCompat: SettingsRepository,
    val repository: TrailRepository,
    val getMe: GetMeUseCase,
    val tracker: SubscriptionTracker,
) : BaseViewModel() {
    init {
        // State holders that are created but never kept
        MutableLiveData<Any>()
        MutableLiveData(true)
        MutableLiveData<Any>()
        MutableLiveData(true)
    }

    /**
     * Starts false so the sign-in buttons begin enabled. SocialLoginContinuation sets it true
     * before a login starts.
     */
    val loading = MutableLiveData(false)

    init {
        MutableLiveData(AuthState.NONE)
    }

    /** Sign-in outcomes: a login error, where to go next, or sign-up with a social profile. */
    val events = MutableLiveData<AuthSeparatorBase>()

    /** Where the Google sign-in's body posts its errors: the same events, whose observer shows them. */
    val errorEvent: MutableLiveData<AuthSeparatorBase>
        get() = events

    /** Signs in with the ID token Google's credential returned. */
    fun handleSignInWithGoogleOption(idToken: String) {
        viewModelScope.launch(block = SocialLoginContinuation(this, idToken))
    }
}

/*
 * Turns each HTTP reply from a social login into view-model state. It stores the returned tokens
 * and launches RouteAfterMeLambda, or emits SignUpWithSocial so sign-up can start with the
 * provider's profile, or emits LoginError. Both providers share this flow and differ only in how
 * they treat a missing body or missing profile data.
 */
package com.cyralor.app.ui.auth2

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import logging.AppLog
import app.model2.SocialResponse
import app.map.layers.PreferenceAccessor
import app.map.layers.RefreshTokenBridge
import retrofit2.Response

/**
 * provider is compared only with FACEBOOK, so any other value, GOOGLE or not, takes the Google
 * branch.
 */
class SocialLoginCollector(
    private val viewModel: AuthViewModel,
    private val provider: Int
) : FlowCollector<Response<SocialResponse>> {
    companion object {
        const val FACEBOOK = 0
        const val GOOGLE = 1
    }
    override suspend fun emit(value: Response<SocialResponse>) {
        handleLoginResponse(value)
    }

    suspend fun handleLoginResponse(
        it: Response<SocialResponse>
    ) {
        // Each branch clears loading first, so even the early returns below leave the progress
        // state off.
        if (provider == FACEBOOK) {
            viewModel.loading.value = false
            if (it.isSuccessful) {
                // A successful reply with no body ends the Facebook path with no event.
                val data = it.body() ?: return
                
                // A reply without usable auth is treated as a sign-up case: profile data becomes a
                // SignUpWithSocial event, and a missing name or facebookId is sent as an empty
                // string.
                if (!data.success || data.auth == null) {
                    // Unlike the Google branch, a missing data value here emits nothing.
                    if (data.data != null) {
                        viewModel.events.value =
                            SignUpWithSocial(
                                "facebook",
                                data.data.name ?: "",
                                data.data.email,
                                data.data.facebookId ?: ""
                            )
                        viewModel.tracker.logSignup("Facebook")
                    }
                } else {
                    // auth is read into a local so the token writes get a non-null value; the
                    // casts throw if the prefsCompat accessors are of other types.
                    val auth = data.auth ?: return
                    (viewModel.prefsCompat.accessToken as PreferenceAccessor).write(auth.accessToken)
                    (viewModel.prefsCompat.refreshToken as RefreshTokenBridge).write(auth.refreshToken)
                    // Tokens are written before this launch, so they are already stored when
                    // RouteAfterMeLambda calls getMe; that lambda sets loading true again until
                    // routing ends.
                    viewModel.viewModelScope.launch { RouteAfterMeLambda(viewModel)() }
                    viewModel.tracker.logLogin("Facebook")
                }
            } else {
                // Replies outside 200..299 log their status code and message, then show a generic
                // error that points the user to email login.
                AppLog.logger.error("Error logging in with Facebook: ${it.code()} ${it.message()}")
                viewModel.events.value =
                    LoginError(
                        "There was an error logging in with Facebook. " +
                                "Please try again later. If you already have an " +
                                "account please login via email and " +
                                "password and issue a password reset if necessary."
                    )
            }
        } else {
            viewModel.loading.value = false
            if (it.isSuccessful) {
                val data = it.body()
                // Unlike the Facebook branch, a null body here is reported as an error.
                if (data == null) {
                    AppLog.logger.error("Error logging in with Google: body is null")
                    viewModel.events.value =
                        LoginError(
                            "There was an error logging in with Google. " +
                                    "Please try again later. If you already have an " +
                                    "account please login via email and " +
                                    "password and issue a password reset if necessary."
                        )
                    return
                }
                
                if (!data.success || data.auth == null) {
                    if (data.data != null) {
                        viewModel.events.value =
                            SignUpWithSocial(
                                "google",
                                data.data.name ?: "",
                                data.data.email,
                                data.data.googleId ?: ""
                            )
                        viewModel.tracker.logSignup("Google")
                    } else {
                        // Without profile data there is nothing to prefill sign-up with, so this
                        // emits the generic LoginError.
                        AppLog.logger.error("Error logging in with Google: response data is null")
                        viewModel.events.value =
                            LoginError(
                                "There was an error logging in with Google. " +
                                        "Please try again later. If you already have an " +
                                        "account please login via email and " +
                                        "password and issue a password reset if necessary."
                            )
                    }
                } else {
                    val auth = data.auth ?: return
                    (viewModel.prefsCompat.accessToken as PreferenceAccessor).write(auth.accessToken)
                    (viewModel.prefsCompat.refreshToken as RefreshTokenBridge).write(auth.refreshToken)
                    viewModel.viewModelScope.launch { RouteAfterMeLambda(viewModel)() }
                    viewModel.tracker.logLogin("Google")
                }
            } else {
                AppLog.logger.error("Error logging in with Google: ${it.code()} ${it.message()}")
                viewModel.events.value =
                    LoginError(
                        "There was an error logging in with Google. " +
                                "Please try again later. If you already have an " +
                                "account please login via email and " +
                                "password and issue a password reset if necessary."
                    )
            }
        }
    }
}

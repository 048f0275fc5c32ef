package com.cyralor.app.ui.auth2

import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginResult
import kotlinx.coroutines.launch

/**
 * The Facebook login button's result on the sign-in chooser: a token signs in with the server, an
 * error is shown in the error dialog, a cancel leaves the screen as it is. [fromSignUp] tells
 * whether the button sat on the sign-up form.
 */
class FacebookLoginCallback(
    private val fragment: SignInFragment,
    val fromSignUp: Boolean,
) : FacebookCallback<LoginResult> {
    override fun onSuccess(result: LoginResult) {
        fragment.scope.launch {
            FacebookLoginLambda(fragment.viewModel, result.accessToken.token)()
        }
    }

    override fun onCancel() {
        gg.c_2.a.e("Facebook login cancelled")
    }

    override fun onError(error: FacebookException) {
        fragment.viewModel.events.value = LoginError(error.message ?: "Facebook Login failed.")
    }
}

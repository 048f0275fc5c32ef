/*
 * Handles taps on the sign-in screen's buttons, with the constructor's index choosing the action.
 * Index 0 asks the hosting activity to show login and 1 asks it to show sign-up. Index 2 starts
 * Facebook login, and any other value starts Google sign-in.
 */
package com.cyralor.app.ui.auth2

import android.view.View
import androidx.credentials.GetCredentialRequest
import com.facebook.login.widget.LoginButton
import com.google.android.libraries.identity.googleid.GetGoogleIdOption
import com.cyralor.app.ui.auth.AuthCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AuthClickListener(
    val fragment: SignInFragment,
    val index: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (index) {
            // The safe cast means nothing happens when the activity is null or does not implement
            // AuthCallback.
            0 -> (fragment.activity as? AuthCallback)?.showLogin()
            1 -> (fragment.activity as? AuthCallback)?.showSignUp()
            2 -> {
                // This LoginButton is never added to a view and is only used to start Facebook's
                // flow through performClick. Its result comes back through the fragment's
                // callbackManager to FacebookLoginCallback.
                val loginButton = LoginButton(fragment.requireContext())
                loginButton.setPermissions("email", "public_profile")
                loginButton.setFragment(fragment)
                loginButton.registerCallback(fragment.callbackManager, FacebookLoginCallback(fragment, false))
                loginButton.performClick()
            }
            else -> {
                val googleIdOption = GetGoogleIdOption.Builder()
                    .setFilterByAuthorizedAccounts(false)
                    .setServerClientId("YOUR_SERVER_CLIENT_ID.apps.googleusercontent.com")
                    .build()

                val googleCredentialOption = GetCredentialRequest.Builder()
                    .addCredentialOption(googleIdOption)
                    .build()

                // signInWithGoogle runs on the IO dispatcher in the fragment's scope, off the main
                // thread.
                fragment.scope.launch(Dispatchers.IO) {
                    fragment.signInWithGoogle(googleCredentialOption)
                }
            }
        }
    }
}

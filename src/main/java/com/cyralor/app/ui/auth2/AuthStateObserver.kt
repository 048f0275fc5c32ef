/*
 * Acts as an observer function for the sign-in fragment, and index chooses which value it expects.
 * With index 0 it takes sign-in events and turns them into a toast or a call on the hosting
 * activity. Any other index takes the loading flag and toggles the progress bar and the screen's
 * controls.
 */
package com.cyralor.app.ui.auth2

import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.core.view.isVisible
import com.cyralor.app.ui.auth.AuthCallback

/**
 * Observes auth events and the loading state and updates the UI accordingly.
 */
class AuthStateObserver(
    val fragment: SignInFragment,
    val index: Int,
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (index) {
            0 -> {
                // With the nullable cast, a null value goes to the empty null branch and nothing
                // happens.
                val user = value as AuthSeparatorBase?
                when (user) {
                    is LoginError -> {
                        val context = fragment.requireContext()
                        val message = user.message
                        // The toast is posted to the main looper so it is shown on the main thread
                        // from whatever thread delivered the event. Context and message are read
                        // before posting.
                        Handler(Looper.getMainLooper()).post {
                            Toast.makeText(context, message, Toast.LENGTH_LONG).show()
                        }
                    }
                    is MainNavEvent -> (fragment.activity as? AuthCallback)?.navigateToMain()
                    is IntroNavEvent -> (fragment.activity as? AuthCallback)?.navigateToMain()
                    is SignUpWithSocial -> {
                        // Handle sign up with social data
                        (fragment.activity as? AuthCallback)?.showOnboardingWithSocialData(
                            HashMap(
                                mapOf(
                                    "email" to user.email,
                                    "name" to user.name,
                                    "socialType" to user.socialType,
                                    "socialId" to user.socialId
                                )
                            )
                        )
                    }
                    null -> {
                        // Nothing to handle
                    }
                }
            }
            else -> {
                // If the fragment's binding is null the update is dropped. For example, true shows
                // the loading bar and disables the three buttons and the title, and false does the
                // reverse.
                val isLoading = value as Boolean?
                val binding = fragment.binding ?: return
                // Update loading state in UI
                binding.loadingBar.isVisible = isLoading!!
                binding.tertiaryButton.isEnabled = !isLoading
                binding.secondaryButton.isEnabled = !isLoading
                binding.primaryButton.isEnabled = !isLoading
                binding.titleText.isEnabled = !isLoading
            }
        }
    }
}

/*
 * Handles two signup callbacks selected by type. For type 0 the value is a sign-up outcome: a
 * SignUpInfo logs the SIGNUP event, opens OnboardingFragment with the email, name and password,
 * and hands SignupFinished to navigation, while a SignupErrorExistingEmail shows an existing-email
 * message. Any other type validates the form values held in the view model and, when all three
 * checks pass, sets isLoading and launches submit.
 */
package com.cyralor.app.ui.auth.signup

import android.os.Bundle
import android.text.TextUtils
import android.util.Patterns
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.common2.AnalyticsEvent
import com.cyralor.app.R
import com.cyralor.app.ui.auth2.OnboardingFragment
import e4.c_2
import java.util.regex.Pattern
import kotlinx.coroutines.launch

class SignupResultHandler(private val fragment: SignUpFragment, private val type: Int) : Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        when (type) {
            0 -> {
                // A null value returns at once; a value that is not a SignupError makes the cast
                // throw ClassCastException.
                val signupError = value as SignupError?
                if (signupError == null) return

                // Any SignupError other than these two subtypes is ignored.
                if (signupError is SignUpInfo) {

                    // Log signup event
                    fragment.viewLifecycleOwner.lifecycleScope.launch {
                        fragment.tracker.logEvent(AnalyticsEvent.SIGNUP, null)
                    }

                    // Signup succeeded, so let's go to OnboardingFragment
                    val map = HashMap(mapOf(
                        "email" to signupError.email,
                        "name" to signupError.name,
                        "password" to signupError.password
                    ))
                    val transaction = fragment.requireActivity().supportFragmentManager.beginTransaction()
                    val newFragment = OnboardingFragment().apply {
                        arguments = Bundle().apply {
                            // The map is a HashMap so it can go into the Bundle as a Serializable
                            // under "socialData".
                            putSerializable("socialData", map)
                        }
                    }
                    // Added over the activity's content (as AuthActivity adds its screens), not
                    // placed on the back stack.
                    transaction.add(android.R.id.content, newFragment, "SignupQuestionFrgmt")
                    transaction.commit()

                    fragment.viewModel.navigation.l(SignupFinished)

                } else if (signupError is SignupErrorExistingEmail) {

                    // Show dialog
                    val dialog = c_2(fragment.requireContext())
                    c_2.d(dialog, null, "A user with that email already exists.", 5)
                    c_2.f(dialog, R.string.ok, null, 6)
                    dialog.show()
                }
            }

            else -> {
                // Validate the name, email and password fields
                val viewModel = fragment.viewModel
                // Submit is enabled only for a non-empty nameText; a null nameText gives null,
                // which fails the == true check below.
                viewModel.isSubmitEnabled.l(viewModel.nameText.d()?.isNotEmpty())
                val email = viewModel.submitResult.d()
                val emailValid = email != null &&
                        !TextUtils.isEmpty(email) &&
                        Patterns.EMAIL_ADDRESS.matcher(email).matches() &&
                        // Reject addresses ending in "con"
                        (TextUtils.isEmpty(email) || !Pattern.compile("^.*con$").matcher(email).matches())
                viewModel.isEmailValid.l(emailValid)
                // The password is read from emailError and must be non-empty and contain a digit:
                // "secret" fails, "secret1" passes, and null stays null.
                viewModel.isPasswordValid.l(
                    viewModel.emailError.d()?.let { pass ->
                        pass.isNotEmpty() && pass.contains(Regex(".*\\d.*"))
                    }
                )

                // Fields are valid? Launch the task
                if (viewModel.isSubmitEnabled.d() == true
                    && viewModel.isEmailValid.d() == true
                    && viewModel.isPasswordValid.d() == true
                ) {
                    viewModel.isLoading.l(true)
                    // Runs in viewModelScope, so submit is not cancelled when the fragment's view
                    // goes away.
                    viewModel.viewModelScope.launch { viewModel.submit() }
                }
            }
        }
    }
}

/*
 * Signs the user in with the username and password held in LoginViewModel, stores the returned
 * access and refresh tokens, then fetches the current user and picks the next screen. Failures
 * from the login call become a LoginError handed to navigation, and loading is cleared either in
 * the launched coroutine's finally or in the catch block. SignInContinuation wraps signIn as a
 * coroutine block for callers that launch it.
 */
package com.cyralor.app.ui.auth

import androidx.core.content.edit
import androidx.lifecycle.viewModelScope
import app.map.route.AppUiUtils
import cg.a
import cg.p_2
import gg.c_2
import java.net.HttpURLConnection
import java.net.UnknownHostException
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

internal suspend fun LoginViewModel.signIn() {
    val logger = c_2.a
    try {
        // A missing username or password becomes an empty string, so login is still called rather
        // than skipped.
        val currentUsername = username.d().orEmpty()
        AppUiUtils.setUserEmail(currentUsername)

        val result = repository.login(currentUsername, password.d().orEmpty())

        // Blocks until both tokens are written, so they are stored before the getMe coroutine
        // below starts.
        runBlocking {
            prefsCompat.accessToken.write(result.accessToken)
            prefsCompat.refreshToken.write(result.refreshToken)
        }

        // Launched separately, so signIn returns without waiting; failures inside this block do
        // not reach the catch below, and only its finally clears loading.
        viewModelScope.launch {
            try {
                // A null user ends here with no navigation, though finally still clears loading.
                if (getMe() == null) return@launch

                logger.e("Received Me, refreshing info")

                // A missing key reads as true, so the first login goes to FirstTimeLogin and
                // stores false; every later login goes to LoginComplete.
                val isFirstTime = prefs.prefs.getBoolean("FIRST_TIME_KEY", true)
                if (isFirstTime) {
                    navigation.l(FirstTimeLogin)
                    prefs.prefs.edit {
                        putBoolean("FIRST_TIME_KEY", false)
                    }
                } else {
                    navigation.l(LoginComplete)
                }
                logger.e("Done with Me, UI should be transitioning to Main")
            } finally {
                loading.l(false)
            }
        }
    } catch (e: Exception) {
        when (e) {
            is UnknownHostException -> {
                navigation.l(
                    LoginError(
                        "You need an internet connection to sign-in. Please check your settings and try again."
                    )
                )
            }

            is p_2 -> {
                logger.n("LoginViewModel")
                val code = e.a
                logger.c("Could not log in received HttpException: $code")
                navigation.l(
                    when (code) {
                        HttpURLConnection.HTTP_PAYMENT_REQUIRED -> LoginError(
                            "You don\u2019t have a password set because your account was created with one of the social logins. Please log in with social or follow the steps to reset your password."
                        )

                        HttpURLConnection.HTTP_FORBIDDEN -> LoginError(
                            "Account error, please contact support."
                        )

                        HttpURLConnection.HTTP_UNAVAILABLE -> LoginError(
                            "Could not connect to server. Please check your internet connection and try again."
                        )

                        in 500..Int.MAX_VALUE -> LoginError("Server error, please try again later.")

                        else -> LoginError(
                            "Username and/or password are incorrect. It may be necessary to reset your password."
                        )
                    }
                )
            }

            else -> {
                // An exception with no message hands navigation null rather than a LoginError.
                navigation.l(e.message?.let { LoginError(it) })
            }
        }
        loading.l(false)
        logger.b(e)
    }
}

/** The compiled coroutine-block form SignInContinuation(viewModel, continuation) that the login form's submit launches: signIn. */
@Suppress("UNUSED_PARAMETER")
fun SignInContinuation(viewModel: LoginViewModel, continuation: kotlin.coroutines.Continuation<*>?): suspend kotlinx.coroutines.CoroutineScope.() -> Unit =
    { viewModel.signIn() }

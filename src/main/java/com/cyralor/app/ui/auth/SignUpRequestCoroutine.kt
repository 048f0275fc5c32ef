/*
 * Collects the status check for username on the IO dispatcher and passes each result, with the
 * username, to onSignUpResult.
 */
package com.cyralor.app.ui.auth

import app.billing.checkStatusFlow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

internal suspend fun LoginViewModel.signUpRequestCoroutine(username: String) {
    repository.checkStatusFlow(username)
        .flowOn(Dispatchers.IO)
        .collect { result -> onSignUpResult(username, result) }
}

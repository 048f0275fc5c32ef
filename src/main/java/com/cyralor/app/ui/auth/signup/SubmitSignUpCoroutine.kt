/*
 * Starts the sign-up address check. The entered address is passed to the UI utilities, then
 * checked on the IO dispatcher, and ResultCollector handles the reply.
 */
package com.cyralor.app.ui.auth.signup

import app.billing.checkStatusFlow
import app.map.route.AppUiUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

internal suspend fun submitSignUpCoroutine(viewModel: SignUpViewModel) {
    // No address entered means no check and no event.
    val email = viewModel.submitResult.value ?: return
    AppUiUtils.setUserEmail(email)
    
    viewModel.repository.checkStatusFlow(email)
        .flowOn(Dispatchers.IO)
        .collect(ResultCollector(viewModel, 11))
}

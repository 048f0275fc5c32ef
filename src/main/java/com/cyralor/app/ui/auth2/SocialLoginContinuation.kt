/*
 * Runs as the coroutine body for Google sign-in. It sets the view model's loading flag, then logs
 * a social-click event with Google as the button location. It then collects googleLogin's flow
 * into a SocialLoginCollector. flowOn moves only the upstream to IO, so collection stays in the
 * launching scope's context.
 */
package com.cyralor.app.ui.auth2

import app.common2.AnalyticsEvent
import android.os.Bundle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import com.cyralor.app.ui.auth2.SocialLoginCollector as AuthStateCollector

class SocialLoginContinuation(
    val viewModel: AuthViewModel,
    val provider: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loading.value = true
        viewModel.tracker.logEvent(
            AnalyticsEvent.SOCIAL_CLICKED,
            Bundle().apply { putString("button_location", "Google") }
        )
        viewModel.repository.googleLogin(provider)
            .flowOn(Dispatchers.IO)
            .collect(AuthStateCollector(viewModel, 1))
    }
}

/*
 * Starts a Facebook login by showing loading and logging the click, then hands each reply from the
 * repository's flow to a SocialLoginCollector, which clears loading and emits the result.
 */
package com.cyralor.app.ui.auth2

import app.common2.AnalyticsEvent
import android.os.Bundle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

class FacebookLoginLambda(private val viewModel: AuthViewModel, private val token: String) {
        suspend operator fun invoke() {
    viewModel.loading.value = true

            viewModel.tracker.logEvent(
                AnalyticsEvent.SOCIAL_CLICKED,
                Bundle().apply { putString("button_location", "Facebook") }
            )

            // flowOn moves only the request to IO, so the collector's LiveData writes still run in
            // the caller's context.
            viewModel.repository.loginWithFacebook(token)
                .flowOn(Dispatchers.IO)
                .collect(SocialLoginCollector(viewModel, SocialLoginCollector.FACEBOOK))

        }
}

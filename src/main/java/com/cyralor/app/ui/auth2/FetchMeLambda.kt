/*
 * Calls getMe and emits MainHomeEvent when it returns a user; this never sets loading but always
 * clears it in finally.
 */
package com.cyralor.app.ui.auth2

import logging.AppLog

class FetchMeLambda(private val viewModel: OnboardingViewModel) {
    suspend operator fun invoke() {
        try {
            val result = viewModel.getMe()
            if (result != null) {
                AppLog.logger.e("Got Me response")
                viewModel.events.value = MainHomeEvent
            }
        } finally {
            viewModel.loading.value = false
        }
    }
}

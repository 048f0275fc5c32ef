/*
 * Shows loading while getMe runs and emits a navigation event only when a user comes back; finally
 * clears loading even if getMe throws.
 */
package com.cyralor.app.ui.auth2

import logging.AppLog

/**
 * Fetches the current user and routes to either Intro or Main depending on
 * whether this is the first launch.
 */
class RouteAfterMeLambda(private val viewModel: AuthViewModel) {
    suspend operator fun invoke() {
        viewModel.loading.value = true
        try {
            val result = viewModel.getMe()
            if (result != null) {
                // The flag defaults to true, so a fresh install goes to Intro once; after that it
                // is stored as false and later runs go to Main.
                val isFirstTime = viewModel.prefs.prefs.getBoolean("FIRST_TIME_KEY", true)
                if (isFirstTime) {
                    val editor = viewModel.prefs.prefs.edit()
                    editor.putBoolean("FIRST_TIME_KEY", false)
                    editor.apply()
                    viewModel.events.value = IntroNavEvent
                    AppLog.logger.e("Done with Me, UI should be transitioning to Intro")
                } else {
                    viewModel.events.value = MainNavEvent
                    AppLog.logger.e("Done with Me, UI should be transitioning to Main")
                }
            }
        } finally {
            viewModel.loading.value = false
        }
    }
}

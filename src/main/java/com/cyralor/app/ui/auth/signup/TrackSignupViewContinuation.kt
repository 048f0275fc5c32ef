/*
 * Logs the VIEW_SIGNUP analytics event through the fragment's tracker.
 */
package com.cyralor.app.ui.auth.signup

import app.common2.AnalyticsEvent

internal suspend fun trackSignupView(fragment: SignUpFragment) {
    fragment.tracker.logEvent(AnalyticsEvent.VIEW_SIGNUP, null)
}

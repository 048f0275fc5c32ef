package com.cyralor.app.ui.welcome

import app.common2.AnalyticsEvent

/**
 * Must run in a coroutine after the fragment is attached; before injection, tracker throws on
 * access.
 */
@Suppress("NOTHING_TO_INLINE")
suspend inline fun WelcomeFragment.tutorialBeginTrack() {
    tracker.logEvent(AnalyticsEvent.TUTORIAL_BEGIN, null)
}

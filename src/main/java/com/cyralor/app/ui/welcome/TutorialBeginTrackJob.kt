package com.cyralor.app.ui.welcome

import app.common2.AnalyticsEvent
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Must run in a coroutine after the fragment is attached; before injection, tracker throws on
 * access.
 */
@Suppress("NOTHING_TO_INLINE")
suspend inline fun WelcomeFragment.tutorialBeginTrack() {
    tracker.logEvent(AnalyticsEvent.TUTORIAL_BEGIN, null)
}

/** The welcome page's effect (WelcomeContent): logs the tutorial's start once the page shows. */
class TutorialBeginTrackJob(
    private val fragment: WelcomeFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.tutorialBeginTrack()
    }
}

package com.cyralor.app

import app.dialog.ActionDispatcher
import app.navigation.NavigationHelper

/**
 * Collects the view model's direction flow and hands every value to an [ActionDispatcher]
 * built for [request]. The flow never completes, so this runs until cancelled.
 */
class TrailLoadContinuation(
    val repository: MainViewModel,
    val request: NavigationHelper,
) {
    /**
     * A new ActionDispatcher is built on each call, so separate invocations never share one.
     */
    suspend fun invoke() {
        repository.directionFlow.collect(ActionDispatcher(request))
    }
}

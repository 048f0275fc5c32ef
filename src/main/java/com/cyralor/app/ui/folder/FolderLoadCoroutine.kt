package com.cyralor.app.ui.folder

import app.common2.AnalyticsEvent
import kotlinx.coroutines.CoroutineScope

/**
 * Logs that the list index page was viewed.
 */
class FolderLoadCoroutine(
    val viewModel: FolderEditViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The second argument is null, and the scope is not used.
        viewModel.analytics.logEvent(AnalyticsEvent.VIEW_LIST_INDEX_PAGE, null)
    }
}

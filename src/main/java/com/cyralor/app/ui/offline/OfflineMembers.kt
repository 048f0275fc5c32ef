package com.cyralor.app.ui.offline

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import app.billing.OfflineAreaUpdater
import app.common2.AnalyticsEvent
import app.billing.TrailRepository
import app.trail.OfflineArea
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** Stores the server's offline areas (new ones inserted, known ones refreshed) and emits the server's list. */
fun TrailRepository.syncOfflineAreas(): Flow<List<OfflineArea>> = flow { OfflineAreaUpdater(this@syncOfflineAreas).update(this) }

/** Publishes the stored offline areas again (run when a download completes). */
internal class AreasRefresher(
    private val viewModel: OfflineViewModel,
) : suspend (CoroutineScope) -> Unit {
    // The form launch(block = …) takes: (view model, continuation) as the compiled lambda was built.
    constructor(viewModel: OfflineViewModel, continuation: kotlin.coroutines.Continuation<*>?) : this(viewModel)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        // areas is the view model's own MutableLiveData of the list, read-only typed.
        (viewModel.areas as MutableLiveData<List<OfflineArea>>).postValue(viewModel.repository.getOfflineAreas())
    }
}

/** Logs the finished download of [area] to analytics, with its state code as for the enqueue. */
internal class AreaDownloadTracker(
    private val area: OfflineArea,
    private val viewModel: OfflineViewModel,
) : suspend (CoroutineScope) -> Unit {
    constructor(area: OfflineArea, viewModel: OfflineViewModel, continuation: kotlin.coroutines.Continuation<*>?) : this(area, viewModel)

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.analyticsUtil.logEvent(AnalyticsEvent.OFFLINE_AREA_DOWNLOAD, Bundle().apply {
            putString("state_code", area.stateCode)
        })
    }
}

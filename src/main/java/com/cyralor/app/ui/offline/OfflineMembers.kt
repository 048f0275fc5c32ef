package com.cyralor.app.ui.offline

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import app.billing.OfflineAreaUpdater
import app.common2.AnalyticsEvent
import app.billing.TrailRepository
import app.trail.OfflineArea
import app.offline.adapter.ContentAdapter
import app.offline.adapter.ContentAdapterItem
import app.offline.adapter.ContentItem
import app.offline.adapter.HeaderItem
import app.offline.adapter.SuspendAction
import com.cyralor.app.R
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

/**
 * Shows [list] (the view model's areas): the downloaded and downloading areas first under their
 * header (a placeholder row when there are none), then the areas not downloaded.
 */
fun ContentAdapter.submitList(list: List<OfflineArea>) {
    val (installed, available) = list.partition { it.isProgressValid() }
    areas = ArrayList(list)
    items = mutableListOf<ContentItem>().apply {
        add(HeaderItem(R.string.offline_header_installed))
        if (installed.isEmpty()) add(SuspendAction)
        installed.forEach { add(ContentAdapterItem(it)) }
        add(HeaderItem(R.string.offline_header_available))
        available.forEach { add(ContentAdapterItem(it)) }
    }
    notifyDataSetChanged()
}

/*
 * Holds the offline areas as LiveData and rewrites the list as downloads start, progress, end or
 * are deleted. The init block loads the stored list, and fetchAreasOnce syncs once, republishes it
 * and completes areasSynced. enqueueAreaDownload queues a WorkManager job and watches its state to
 * reload the list, mark the area with -1 or pass progress to MultiLambda. Each per-area edit
 * copies the matching area, changes its progress and publishes a new list, so items in the old
 * list are not changed. Progress -1 is used for stalled, failed, cancelled and deleted areas.
 */
package com.cyralor.app.ui.offline

import app.common2.AnalyticsEvent
import app.common2.SubscriptionTracker as AnalyticsUtil
import android.content.Context
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.workDataOf
import base.BaseViewModel
import com.cyralor.app.services.downloads.OfflineDownloadWorker
import dagger.hilt.android.lifecycle.HiltViewModel
import app.billing.TrailRepository
import app.callback.MultiLambda
import javax.inject.Inject
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import app.trail.OfflineArea
import app.map.layers.SecureSessionStore
import com.mapbox.mapboxsdk.offline.OfflineManager
import com.mapbox.mapboxsdk.offline.OfflineRegion
import org.json.JSONObject
import timber.log.Timber

@HiltViewModel
class OfflineViewModel @Inject constructor(

    val repository: TrailRepository,
    val prefs: SecureSessionStore,
    val analyticsUtil: AnalyticsUtil

) : BaseViewModel() {

    /**
     * Set before the launch, so a second call while the sync is still running does nothing.
     */
    private var hasSyncedAreas = false

    private val areasData: MutableLiveData<List<OfflineArea>> = MutableLiveData()
    val areas: LiveData<List<OfflineArea>> get() = areasData

    /** Completed once the first sync's list is set in [areas]. */
    val areasSynced = CompletableDeferred<Unit>()

    private val messagesData: MutableLiveData<String> = MutableLiveData()
    val messagesView: LiveData<String> get() = messagesData

    /** The areas whose progress was cleared, in the order OfflineRegionUpdate hands them on. */
    @JvmField
    val messages = ArrayList<OfflineArea>()

    private val eventsData: MutableLiveData<Unit> = MutableLiveData()
    val eventsView: LiveData<Unit> get() = eventsData

    init {
        viewModelScope.launch(Dispatchers.IO) {
            // Runs on IO, so postValue is used; fetchAreasOnce later replaces this with the synced
            // list.
            areasData.postValue(repository.getOfflineAreas())
        }
    }

    /** Syncs the offline areas once, then publishes the stored list. */
    fun fetchAreasOnce() {
        if (!hasSyncedAreas) {
            hasSyncedAreas = true
            viewModelScope.launch {
                try {
                    // The flow is drained only for its side effects. A failure is logged and the
                    // stored list is still published, so areasSynced completes even when the sync
                    // fails.
                    repository.syncOfflineAreas().collect()
                } catch (e: Exception) {
                    Timber.e("Error fetching offline areas: ${e.localizedMessage}")
                }
                // viewModelScope runs on the main dispatcher, so value is set directly and
                // observers have the list before areasSynced completes.
                areasData.value = repository.getOfflineAreas()
                areasSynced.complete(Unit)
            }
        }
    }

    /** Sets progress to -1 for areas whose progress is valid but not complete. */
    fun markStalledAreas() {
        // Typed Float? to match the nullable progress field.
        val failed: Float? = -1f
        areasData.value?.let { current ->
            val updated = current.map {
                if (it.isProgressValid() && !it.isProgressComplete()) {
                    // Copied so the area held by the old list keeps its progress.
                    it.copy().also { copy -> copy.progress = failed }
                } else it
            }
            areasData.postValue(updated)
        }
    }

    fun enqueueAreaDownload(context: Context, area: OfflineArea, refreshMapDataMode: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            analyticsUtil.logEvent(AnalyticsEvent.OFFLINE_AREA_DOWNLOAD, Bundle().apply {
                putString("state_code", area.stateCode)
            })
        }

        val inputData = workDataOf(
            "stateCode" to area.stateCode,
            "refreshMapDataMode" to refreshMapDataMode
        )

        // Runs only with a connected network. The "offline" tag is what cancelDownload cancels by.
        val work = OneTimeWorkRequestBuilder<OfflineDownloadWorker>()
            .setConstraints(
                Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build()
            )
            .addTag("offline")
            .setInputData(inputData)
            .build()

        val manager = WorkManager.getInstance(context)
        manager.enqueue(work)
        // Success reloads the stored areas, and failure or a cancel marks this state code with -1 (a
        // cancelled work keeps its last progress); the other states go to MultiLambda kind 21, which
        // shows a running download's progress on its row.
        val workInfoLiveData = WorkManager.getInstance(context)
            .getWorkInfoByIdLiveData(work.id)
        // An object, not a lambda, so it can remove itself through this.
        val observer = object : Observer<WorkInfo?> {
            override fun onChanged(workInfo: WorkInfo?) {
                when (workInfo?.state) {
                    WorkInfo.State.SUCCEEDED -> viewModelScope.launch {
                        areasData.postValue(repository.getOfflineAreas())
                    }

                    WorkInfo.State.FAILED, WorkInfo.State.CANCELLED -> updateAreaProgress(area.stateCode, -1f)

                    else -> MultiLambda(21, this@OfflineViewModel, area).invoke(workInfo)
                }
                // isFinished is true for succeeded, failed and cancelled, so the observer is
                // dropped only after the final state has been handled.
                if (workInfo?.state?.isFinished == true) workInfoLiveData.removeObserver(this)
            }
        }
        // observeForever has no lifecycle owner; removal happens either in onChanged above or in
        // the finally block below.
        workInfoLiveData.observeForever(observer)
        viewModelScope.launch {
            try {
                // Suspends until viewModelScope is cancelled when the view model is cleared, so an
                // unfinished job's observer is still removed.
                awaitCancellation()
            } finally {
                workInfoLiveData.removeObserver(observer)
            }
        }
    }

    fun markAreaPending(area: OfflineArea) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.deleteOfflineArea(area)
            // Marks every row with the same stateId, for example all rows of one state, with -1
            // after the stored area is deleted.
            areasData.value?.map { mapArea ->
                if (mapArea.stateId == area.stateId)
                    mapArea.copy().also { it.progress = -1f }
                else mapArea
            }?.let { areasData.postValue(it) }
        }
    }

    /** Stops the offline downloads the view model queued (the work tagged "offline"), as ClickHandler asks before a delete. */
    fun cancelDownload() {
        // Cancels every queued offline download, not only one area's.
        WorkManager.getInstance(analyticsUtil.context).cancelAllWorkByTag("offline")
    }

    /**
     * Deletes [area]: its stored data and its row (markAreaPending), and the regions its packs merged into
     * the offline map database (a region's metadata names its state code).
     */
    fun deleteArea(area: OfflineArea) {
        markAreaPending(area)
        OfflineManager.getInstance(analyticsUtil.context).listOfflineRegions(object : OfflineManager.ListOfflineRegionsCallback {
            override fun onList(offlineRegions: Array<OfflineRegion>?) {
                // A null region array counts as empty; each region's metadata bytes are parsed as
                // JSON and compared by state code.
                offlineRegions.orEmpty()
                    .filter { region -> region.metadata?.let { JSONObject(String(it)).optString("state_code") } == area.stateCode }
                    .forEach { region ->
                        region.delete(object : OfflineRegion.OfflineRegionDeleteCallback {
                            override fun onDelete() = Unit
                            override fun onError(error: String) = Timber.e("Error deleting offline region: $error")
                        })
                    }
            }

            override fun onError(error: String) = Timber.e("Error listing offline regions: $error")
        })
    }

    fun replaceArea(area: OfflineArea) {
        areasData.value?.let { current ->
            val updated = ArrayList<OfflineArea>()
            // Every row with the same state code is replaced; if none matches, an equal list is
            // still posted.
            updated.addAll(current.map { mapArea ->
                if (mapArea.stateCode == area.stateCode) area else mapArea
            })
            areasData.postValue(updated)
        }
    }

    fun updateAreaProgress(stateCode: String?, progress: Float?) {
        // Does nothing when no list is loaded yet or no area has this state code.
        val current = areasData.value ?: return
        val area = current.firstOrNull { it.stateCode == stateCode } ?: return
        val updated = area.copy()
        updated.progress = area.progress
        // Completed areas keep their progress.
        if (!updated.isProgressComplete()) {
            // For example, an area at 0.4 that fails gets -1, while one whose progress is already
            // complete keeps it.
            updated.progress = progress
        }
        replaceArea(updated)
    }
}

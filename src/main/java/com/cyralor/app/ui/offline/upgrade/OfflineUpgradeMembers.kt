package com.cyralor.app.ui.offline.upgrade

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import app.billing.TrailRepository
import com.cyralor.app.data.entities.DBOfflineArea
import com.mapbox.mapboxsdk.offline.OfflineManager
import com.mapbox.mapboxsdk.offline.OfflineRegion
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** The offline areas to upgrade: the installed ones. */
suspend fun TrailRepository.getRegions(): List<DBOfflineArea> = getInstalledAreas()

/** Forgets the area's base map (location, downloaded and installed flags), so the upgrade fetches it again. */
suspend fun TrailRepository.clearStateBasemapState(stateCode: String) {
    val area = areaStatDao.findByStateCode(stateCode) ?: return
    areaStatDao.update(area.copy(baseMapDownloadLocation = null, baseMapDownloaded = false, baseMapInstalled = false))
}

/** Fills the view model's regions (RegionLoadJob). */
suspend fun loadRegions(viewModel: UpgradeViewModel) = coroutineScope { viewModel.regionLoadJob().invoke(this) }

/** The prompt's "Later": DelayedCompletionLambda on the main thread (prepare, onDone, then completed). */
suspend fun delayedCompletion(viewModel: OfflineUpgradeViewModel, onDone: () -> Any?) {
    withContext(Dispatchers.Main) {
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            DelayedCompletionLambda(viewModel, onDone, null).invoke(this, continuation)
        }
    }
}

/** The upgrade's completion as DelayedCompletionLambda names it: finished. */
val OfflineUpgradeViewModel.completed: MutableLiveData<Boolean>
    get() = finishedData

/** Waits for the repository: its store opened and the installed areas read, off the main thread. */
@JvmName("prepareAwait")
suspend fun TrailRepository.prepare() {
    withContext(Dispatchers.IO) { getInstalledAreas() }
}

/** prepare as a compiled coroutine body calls it, with itself as the continuation. */
fun TrailRepository.prepare(continuation: Continuation<Any?>): Any? =
    suspend { prepare() }.startCoroutineUninterceptedOrReturn(continuation)

/** Empties the offline map database, then runs onDone on the main thread whether or not that worked. */
fun OfflineUpgradeViewModel.resetDatabase(onDone: () -> Unit) {
    viewModelScope.launch {
        suspendCoroutine<Boolean> { continuation -> offlineManager.resetDatabase(MapboxResetCallback(continuation)) }
        onDone()
    }
}

/** Resumes with the listed regions, or null after the error is logged. */
class OfflineRegionsCallback(private val continuation: Continuation<Any?>) : OfflineManager.ListOfflineRegionsCallback {
    override fun onList(offlineRegions: Array<OfflineRegion>?) {
        continuation.resume(offlineRegions)
    }

    override fun onError(error: String) {
        gg.c_2.a.c("Error listing offline regions: $error")
        continuation.resume(null)
    }
}

/** An observer that hands each value to the router. */
fun <T> Observer(router: UpgradeCallbackRouter): Observer<T> = Observer { value -> router.invoke(value) }

/** MapLibre's listOfflineRegions under its minified name b. */
fun OfflineManager.b(callback: OfflineManager.ListOfflineRegionsCallback) = listOfflineRegions(callback)

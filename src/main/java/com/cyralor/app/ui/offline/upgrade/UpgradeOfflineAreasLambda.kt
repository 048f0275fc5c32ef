/*
 * Runs the offline upgrade in a fixed order. It waits on the offline manager callback, then waits
 * for the stored areas to load, then clears each area's basemap state. It then enqueues one
 * network-bound worker for all their state codes and observes its status.
 */
package com.cyralor.app.ui.offline.upgrade

import android.content.Context
import androidx.lifecycle.Observer
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.cyralor.app.services.downloads.OfflineUpgradeWorker
import kotlin.coroutines.suspendCoroutine

class UpgradeOfflineAreasLambda(
    private val viewModel: OfflineUpgradeViewModel,
    private val context: Context,
) {
    suspend operator fun invoke() {
        // Suspends until the offline manager callback resumes the continuation
        suspendCoroutine<Any?> { continuation ->
            viewModel.offlineManager.b(OfflineRegionsCallback(continuation))
        }
        // The stored areas, once the view model's init has loaded them
        viewModel.regionsLoad.join()
        val logger = gg.c_2.a
        logger.n("OfflineUpgradeVM")
        logger.a("offline areas to upgrade: ${viewModel.offlineAreas}")
        // With no stored areas, the loop does nothing and the worker still gets an empty list; a
        // repeated state code is cleared twice and sent twice.
        viewModel.offlineAreas.forEach { offlineArea ->
            logger.n("OfflineUpgradeVM")
            logger.e("clearStateBasemapState for [${offlineArea.stateCode}]")
            viewModel.repository.clearStateBasemapState(offlineArea.stateCode)
        }
        // The worker waits for any network connection; for areas with state codes CO and UT, its
        // stateCodeList input is the array [CO, UT].
        val request =
            OneTimeWorkRequest.Builder(OfflineUpgradeWorker::class.java)
                .setConstraints(
                    Constraints.Builder()
                        .setRequiredNetworkType(NetworkType.CONNECTED)
                        .build()
                )
                .addTag("upgrade")
                .setInputData(
                    workDataOf("stateCodeList" to viewModel.offlineAreas.map { it.stateCode }.toTypedArray())
                )
                .build()
        WorkManager.getInstance(context).enqueue(request)
        // Observed without a lifecycle owner, so router kind 0 receives the request's status
        // changes whatever the state of any screen.
        WorkManager.getInstance(context).getWorkInfoByIdLiveData(request.id)
            .observeForever(Observer(UpgradeCallbackRouter(viewModel, 0)))
    }
}

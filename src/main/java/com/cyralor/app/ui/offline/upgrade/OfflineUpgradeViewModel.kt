package com.cyralor.app.ui.offline.upgrade

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import com.mapbox.mapboxsdk.offline.OfflineManager
import com.cyralor.app.data.entities.DBOfflineArea
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.billing.TrailRepository

class OfflineUpgradeViewModel(
    val repository: TrailRepository,
    val offlineManager: OfflineManager,
) : BaseViewModel() {
    val progress = MutableLiveData<Any>()
    val finishedData = MutableLiveData(false)
    val finished: LiveData<Boolean> = finishedData
    val upgradeEventData = MutableLiveData<UpgradeEvent>()
    val upgradeEvent: LiveData<UpgradeEvent> = upgradeEventData
    val offlineAreas = ArrayList<DBOfflineArea>()
    val statusTextData = MutableLiveData("")
    val statusText: LiveData<String> = statusTextData
    /** The last download error as (message, state code); router kind 0 writes it. */
    val error = MutableLiveData<Pair<String, String>>()
    var completedCount: Int = 0
    /** The init's load of the stored areas, which the upgrade waits for before it reads them. */
    lateinit var regionsLoad: Job

    init {
        // Loading starts on the IO dispatcher as soon as the view model is built, before any
        // upgrade is requested.
        regionsLoad = viewModelScope.launch(Dispatchers.IO) {
            loadRegions(this@OfflineUpgradeViewModel)
        }
    }

    fun startUpgrade(context: Context) {
        // Setting value directly needs the main thread. Observers see STARTED before the coroutine
        // below runs.
        upgradeEventData.value = UpgradeEvent.STARTED
        viewModelScope.launch { UpgradeOfflineAreasLambda(this@OfflineUpgradeViewModel, context).invoke() }
    }
}

// UpgradeFragment and RegionLoadJob call this view model UpgradeViewModel, its upgrade events
// upgradeState and its offline areas regions.
typealias UpgradeViewModel = OfflineUpgradeViewModel

val OfflineUpgradeViewModel.upgradeState: LiveData<UpgradeEvent>
    get() = upgradeEvent

val OfflineUpgradeViewModel.regions: ArrayList<DBOfflineArea>
    get() = offlineAreas

/*
 * Gathers shared state for the activity: the repository, the network monitor's connection state,
 * the subscription flow, a notification channel, and a direction channel with directionFlow as its
 * read-only view. The initializer starts FcmTokenRegistrationTask and LiveSyncTask in
 * viewModelScope, so both are cancelled when the ViewModel is cleared.
 */
package com.cyralor.app

import Ve.g_2
import android.content.Context
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import app.flow.SyncDependencies as LiveSyncActions
import app.nav.dest.RouteDirection
import app.offline3.NetworkMonitor
import app.notifications.NotificationChannelProvider
import app.billing.TrailRepository
import subscription.GetSubscription
import viewmodel.BaseViewModel

class MainViewModel(repository: TrailRepository, context: Context, networkObserver: NetworkMonitor, getSubscription: GetSubscription, liveSyncActions: LiveSyncActions, getNotificationChannel: NotificationChannelProvider) : BaseViewModel() {
    val repository: TrailRepository
    @JvmField
    val networkState: StateFlow<*>
    @JvmField
    val subscription: Flow<*>
    val notificationChannel: g_2
    /**
     * The flow is created with no replay and no buffer. An emit therefore suspends until every
     * active collector receives the value, and a value emitted while nothing collects is lost.
     */
    val directionChannel: MutableSharedFlow<RouteDirection>
    val directionFlow: SharedFlow<RouteDirection>

    init {
        this.repository = repository
        val liveData = TrailRepository.sessionInfo
        this.networkState = networkObserver.connectionState
        this.subscription = getSubscription.invoke()
        notificationChannel = getNotificationChannel.channel
        this.directionChannel = MutableSharedFlow()
        this.directionFlow = directionChannel.asSharedFlow()
        // viewModelScope dispatches on Dispatchers.Main.immediate, so when the view model is built
        // on the main thread, each task can start before init finishes. The fields the tasks read
        // are therefore assigned above first.
        viewModelScope.launch {
            FcmTokenRegistrationTask(this@MainViewModel, context).run()
        }
        viewModelScope.launch {
            LiveSyncTask(liveSyncActions, this@MainViewModel).run()
        }
    }
}

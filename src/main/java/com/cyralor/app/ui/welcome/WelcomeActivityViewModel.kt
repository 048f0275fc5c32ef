package com.cyralor.app.ui.welcome

import android.content.Intent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.billing.PurchasesRepository
import app.common2.SubscriptionTracker
import app.map.layers.SecureSessionStore
import com.github.michaelbull.result.onSuccess
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import subscription.GetSubscription
import viewmodel.BaseViewModel

/**
 * WelcomeActivity's view model (the switching provider's id 23): the activity starts each intent
 * posted to [navigation], and on every start refreshes the stored subscription from the store.
 */
class WelcomeActivityViewModel(
    val preferences: SecureSessionStore,
    val tracker: SubscriptionTracker,
    val userManager: PurchasesRepository,
    getSubscription: GetSubscription,
) : BaseViewModel() {

    val navigation = MutableLiveData<Intent>()

    val isSubscribed: StateFlow<Boolean> =
        getSubscription.invoke().stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), false)

    /** Syncs the purchases and stores the subscription they give. */
    fun downloadSubscription() {
        viewModelScope.launch {
            userManager.syncPurchases().onSuccess { preferences.setSubscription(it) }
        }
    }
}

package com.cyralor.app.ui.reviews.add

import app.billing.TrailRepository
import app.common2.SubscriptionTracker
import app.folders2.FolderViewModel
import app.map.layers.SecureSessionStore
import subscription.GetSubscription as GetSubscriptionUseCase
import app.ui.common.GetFoldersUseCase
import app.ui.common.GetFoldersWithEntryUseCase
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.model2.ScoutRouteReviewPayload
import app.model2.TrailReviewPayloadV2
import com.cyralor.app.ui.map.BaseMapAction
import kotlinx.coroutines.launch

/**
 * preferences and prefs share a type, and only prefs is passed to FolderViewModel.
 */
class AddReviewViewModel(
    preferences: SecureSessionStore,
    repository: TrailRepository,
    prefs: SecureSessionStore,
    tracker: SubscriptionTracker,
    getFolders: GetFoldersUseCase,
    getFoldersWithEntry: GetFoldersWithEntryUseCase,
    getSubscription: GetSubscriptionUseCase,
) : FolderViewModel(repository, prefs, tracker, getFolders, getFoldersWithEntry, getSubscription) {
    /**
     * The save and upload coroutines use this repository, which is the same one FolderViewModel
     * receives.
     */
    val repository4 = repository

    @JvmField
    var rating: Float? = null

    /**
     * What the form shows about the save: the review added, its failure, or the photo step over
     * (ReviewAdded, ReviewAddFailed, MapClearEvent); the fragment observes it.
     */
    @JvmField
    val reviewEvents = MutableLiveData<BaseMapAction>()

    /** A failed photo upload (GetTrailError); nothing on the form observes it. */
    @JvmField
    val errorEvent = MutableLiveData<BaseMapAction>()

    /** Sends a trail review; the answer comes back on [reviewEvents]. */
    fun saveTrailReview(payload: TrailReviewPayloadV2) {
        loading.value = true
        viewModelScope.launch { SaveTrailCoroutine(this@AddReviewViewModel, payload).save() }
    }

    /** Sends a scout route review; the answer comes back on [reviewEvents]. */
    fun saveScoutRouteReview(payload: ScoutRouteReviewPayload) {
        loading.value = true
        viewModelScope.launch { SaveReviewCoroutine(this@AddReviewViewModel, payload).save() }
    }
}

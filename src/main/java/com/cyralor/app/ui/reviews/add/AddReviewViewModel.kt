package com.cyralor.app.ui.reviews.add

import app.billing.TrailRepository
import app.common2.SubscriptionTracker
import app.folders2.FolderViewModel
import app.map.layers.SecureSessionStore
import app.subscription.GetSubscriptionUseCase
import app.ui.common.GetFoldersUseCase
import app.ui.common.GetFoldersWithEntryUseCase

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

    var rating: Float? = null
}

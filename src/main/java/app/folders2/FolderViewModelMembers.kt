package app.folders2

import app.data.sync.FolderSyncRepository
import app.map.layers.SecureSessionStore
import app.model2.SubscriptionResponse
import app.sync.folder2.FolderRepoActionHandler

// FolderViewModel's names for members its collaborators carry under others.

/** The stored subscription as a property. */
val SecureSessionStore.subscription: SubscriptionResponse? get() = getSubscription()

/** The repository the handler carries. */
val FolderRepoActionHandler.folderRepo: FolderSyncRepository get() = repo

package app.data.sync

import repository.SyncRepoImpl

/** The folder member sync repository, under the name the member flows (CallbackDispatcher) cast it to. */
typealias MemberSyncRepository = SyncRepoImpl

/** The folder entry sync repository (local entry store + entry service), under the name the entry flow casts it to. */
internal typealias EntrySyncRepository = FolderActionProcessor

package store

// The comment use cases' store (RepoStoreAction, RepoStoreBuildAction, RepoStoreBuildConfig,
// ClockRepoStoreAction): the offline action storage that runs an action under the sync push mutex and
// queues the batch it gives for the live sync, as the comment coroutines cast it.
typealias LocalStore = app.offline.MutexGuardedStorage

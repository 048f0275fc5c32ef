package app.offline

import app.offline3.OfflineRepoProvider

/**
 * The lazily built offline repository that ActionLambda kind 18 binds in Koin: Dagger builds it at most
 * once, when Koin first asks for it (ServiceProvider id 7 hands over the same DoubleCheck).
 */
typealias OfflineDependencies = dagger.Lazy<OfflineRepoProvider>

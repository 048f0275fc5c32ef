package app.user

/**
 * The current-user lookup the sync's builders and ObserveBuildsUseCase hold; ObserveBuildsUseCase
 * casts it to the SyncStateStore behind it.
 */
interface GetCurrentUser

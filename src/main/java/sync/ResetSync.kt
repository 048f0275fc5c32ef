package sync

/**
 * Starts the folder sync over (the profile's "reset sync" action). The profile view model takes it
 * as ResetSync, the component resolves it from Koin (SwitchingProvider id 16, as AccountRemover).
 */
abstract class ResetSync {
    abstract suspend operator fun invoke()
}

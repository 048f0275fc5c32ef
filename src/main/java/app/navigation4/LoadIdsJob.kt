/*
 * Collects the flow from getTrailsByIdSorted for the screen's trailIds into an ActionDispatcher
 * with code 5, suspending until collection ends.
 */
package app.navigation4

import app.dialog.ActionDispatcher

/**
 * Collects the trails for the screen's ids.
 */
internal class LoadIdsJob(private val repository: TrailListScreen) {
    suspend fun load() {
        val trailRepo = repository.trailRepo
        trailRepo.getTrailsByIdSorted(repository.trailIds).collect(ActionDispatcher(
            repository,
            5
        ))
    }
}

package app.navigation4

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads the trails on the IO dispatcher, then refreshes the screen.
 */
internal class RefreshJob(private val repository: TrailListScreen) {
    suspend fun refresh() {
        withContext(Dispatchers.IO) {
            LoadIdsJob(repository).load()
        }
        // Runs after loading has finished, on the caller's dispatcher rather than IO.
        repository.invalidate()
    }
}

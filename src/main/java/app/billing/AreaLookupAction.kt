package app.billing

class AreaLookupAction(
    private val repository: TrailRepository,
    private val areaId: Int
) {

    /**
     * Fetches difficulty changes for an area from the API.
     */
    suspend operator fun invoke(): app.trail.Consensus {
        // Returns the API's consensus as it comes; failures propagate to the caller.
        return repository.apiService.getScoutRouteDifficultyChanges(areaId)
    }
}

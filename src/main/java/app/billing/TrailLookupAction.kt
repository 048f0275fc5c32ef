package app.billing

class TrailLookupAction(
    private val repository: TrailRepository,
    private val trailId: Int
) {

    /**
     * Fetches difficulty changes for a trail from the API.
     */
    suspend operator fun invoke(): app.trail.Consensus {
        // Returns the API's consensus as it comes; failures propagate to the caller.
        return repository.apiService.getTrailDifficultyChanges(trailId)
    }
}

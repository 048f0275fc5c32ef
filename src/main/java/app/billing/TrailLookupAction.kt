package app.billing

class TrailLookupAction(
    private val repository: TrailRepository,
    private val trailId: Int
) {

    /**
     * Fetches difficulty changes for a trail from the API.
     */
    suspend operator fun invoke(): String {
        // Returns the raw API string unparsed; failures propagate to the caller.
        return repository.apiService.getTrailDifficultyChanges(trailId)
    }
}

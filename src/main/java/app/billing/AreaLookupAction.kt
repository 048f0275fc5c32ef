package app.billing

class AreaLookupAction(
    private val repository: TrailRepository,
    private val areaId: Int
) {

    /**
     * Fetches difficulty changes for an area from the API.
     */
    suspend operator fun invoke(): String {
        // Returns the raw API string unparsed; failures propagate to the caller.
        return repository.apiService.getScoutRouteDifficultyChanges(areaId)
    }
}

/*
 * Searches places for a city and optional coordinates, and emits the response body as a list.
 */
package app.billing

import kotlinx.coroutines.flow.FlowCollector

class NearbyLocationsJob(
    private val repository: TrailRepository,
    private val city: String,
    private val latitude: Double?,
    private val longitude: Double?,
) {

    /**
     * A null body, such as on an error response, is emitted as an empty list.
     */
    suspend operator fun invoke(collector: FlowCollector<List<app.model2.MapPlace>>) =
        collector.emit(repository.apiService.searchPlaces(city, latitude, longitude).body().orEmpty())
}

package app.navigation4

import app.flows.ResultCollector

// Looks up places for the query around the current location and hands the results to the screen
internal suspend fun SearchScreen.searchNearby(
    query: String
) {
    // With no location, null coordinates are passed to the search.
    cyraLorRepository.searchLocations(query, location?.longitude, location?.latitude)
        .collect(ResultCollector(this, 4))
}

/*
 * Gets a flow from the view model's searchTrails callback for the initial action and collects it
 * with a DelegatingFlowCollector built around searchRequests, suspending until that flow finishes.
 */
package com.cyralor.app.ui.search

import com.cyralor.app.ui.home.DelegatingFlowCollector
import app.search.SearchScreenAction
import kotlinx.coroutines.flow.Flow

suspend fun SearchResultsCollector(
    searchViewModel: SearchViewModel,
    initialAction: SearchScreenAction
) {
    // The cast throws ClassCastException if searchTrails returns something that is not a Flow.
    val initialFlow = searchViewModel.searchTrails(initialAction.action) as Flow<*>

    val innerCollector = DelegatingFlowCollector(searchViewModel.searchRequests, 1)

    initialFlow.collect(innerCollector)
}

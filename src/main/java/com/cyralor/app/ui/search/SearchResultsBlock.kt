package com.cyralor.app.ui.search

import app.search.SearchScreenAction
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * SearchResultsCollector in the coroutine-class form the merged lambdas launch it by
 * (view model, action, completion): the block that runs the search and collects its results.
 */
fun SearchResultsCollector(
    searchViewModel: SearchViewModel,
    initialAction: SearchScreenAction,
    completion: Continuation<*>?,
): suspend CoroutineScope.() -> Unit = { SearchResultsCollector(searchViewModel, initialAction) }

package com.cyralor.app.ui.home

import search.SearchSource
import state.FilterState

/**
 * Kind 0 yields the stored state; otherwise yields the state the search was opened from.
 */
class SearchBackTarget(
    private val source: FilterState,
    private val kind: Int,
) {
    /**
     * Non-zero kinds need source to be a SearchSource with a previous state. Otherwise this throws
     * IllegalStateException.
     */
    operator fun invoke(state: FilterState): FilterState {
        return when (kind) {
            0 -> source
            else -> (source as? SearchSource)?.previous()
                ?: throw IllegalStateException("Failed to go back from home search")
        }
    }
}

package searchstate

import app.search.IdleState
import app.search.SearchState

/** The search state shown while no search is open: no query, no results. */
val IdleSearchState: SearchState = IdleState()

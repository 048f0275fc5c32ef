package app.list

import app.ui2.Sorter

/**
 * Carries only the chosen Sorter; unlike Create, Delete and Sync, it implements no Reducer.
 */
data class Sort(
    val sorter: Sorter
) : NoConnectionError

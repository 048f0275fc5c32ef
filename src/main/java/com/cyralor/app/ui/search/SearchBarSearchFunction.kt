package com.cyralor.app.ui.search

import androidx.compose.runtime.MutableState
import app.ui.common2.e_2

// Bound reference to the search bar's search routine together with its captured callbacks and state.
class SearchBarSearchFunction(
    val onSearch: (String) -> Unit,
    val triggerState: MutableState<Boolean>,
    val onTrigger: (String) -> Unit,
    val logLevel: Int
) : (String) -> Unit {

    override fun invoke(queryToSearch: String) {
        // logLevel is not passed on; only the three captured values and the query reach this call.
        e_2.f(onSearch, triggerState, onTrigger, queryToSearch)
    }
}

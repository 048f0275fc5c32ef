/*
 * Keeps a shared flow of search requests and exposes searchResults, a StateFlow in viewModelScope.
 * The flow is built by passing the requests (through t_2) and an idle SearchScreenState to U_2.
 */
package com.cyralor.app.ui.search

import We.U_2
import We.h0_2
import We.t_2
import app.action2.ActionCallback
import androidx.lifecycle.viewModelScope
import base.CoroutineScopeHolder
import com.cyralor.app.ui.faq.FaqSuspendInvoker
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.stateIn
import app.search.IdleState
import app.search.SearchScreenState

class SearchViewModel(
    val searchTrails: ActionCallback
) : CoroutineScopeHolder() {

    val searchRequests = MutableSharedFlow<Any>()

    val searchResults = run {
        val requestFlow = t_2(searchRequests, this, 20)
        // The same initialState goes to U_2 and to stateIn, so collectors see the idle state
        // before any request arrives.
        val initialState = SearchScreenState(IdleState())
        U_2(
            initialState,
            listOf(requestFlow).merge(),
            FaqSuspendInvoker(3, null, 8)
        ).stateIn(viewModelScope, h0_2.b, initialState)
    }
}

/*
 * Keeps the help screen's state as a fold of mutations. Category loads passed through We.t_2 are
 * merged with mutations from eventChannel, and scan applies each one to the previous HelpState,
 * starting from Loading with the other fields null. onAction turns a selection into an effect that
 * emits onto the channel.
 */
package com.cyralor.app.ui.faq

import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import help.HelpHome
import help.HelpSelection
import help.HelpState
import help.SelectArticle
import help.SelectSection
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.scan
import kotlinx.coroutines.flow.stateIn
import app.ui.state.LoadStateLoading as Loading
import kotlinx.coroutines.flow.flow
import app.billing.HelpCategoriesLoader
import app.billing.TrailRepository

class FaqViewModel(repo: TrailRepository) : BaseViewModel() {

    val eventChannel: MutableSharedFlow<(HelpState) -> HelpState>
    val uiState: StateFlow<HelpState>

    init {
        val categories = flow { HelpCategoriesLoader(repo).load(this) }
        val categoryUpdates = We.t_2(categories, this, 4)

        // This must be assigned before uiState is built, because the merge reads it.
        this.eventChannel = MutableSharedFlow()

        val initialState = HelpState(Loading, null, null, null)

        // Every emitted mutation is applied to the latest state.
        this.uiState = listOf(categoryUpdates, eventChannel).merge()
            .scan(initialState) { state, mutation -> mutation(state) }
            .stateIn(viewModelScope, SharingStarted.Lazily, initialState)
    }

    /** The screen's state, as HelpScreen collects it. */
    val state: StateFlow<HelpState> get() = uiState

    /** Home goes back one level; a picked article or section opens it. */
    fun onAction(action: HelpSelection) {
        // Each action runs in its own coroutine, so onAction returns at once.
        viewModelScope.launch(
            block = when (action) {
                HelpHome -> FaqDetailEffect(this)
                is SelectArticle -> FaqFirstEventEffect(this, action)
                is SelectSection -> FaqSecondEventEffect(this, action)
            }
        )
    }
}

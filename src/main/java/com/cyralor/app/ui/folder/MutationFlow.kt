package com.cyralor.app.ui.folder

import app.list.FolderState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Turns one of the lists screen's event flows into changes of its state (typed Flow<Nothing> so it
 * merges with the other mutation flows). Kind 0 is errorEvents, 1 loadingEvents, 2 messageEvents;
 * only loading has a place in the state (syncing), errors and messages leave it as it is.
 */
class MutationFlow(private val upstream: Flow<Any?>, val viewModel: FolderListViewModel, private val kind: Int) : Flow<Nothing> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Nothing>) {
        val mutations = collector as FlowCollector<Any?>
        upstream.collect { value -> mutations.emit(mutation(value)) }
    }

    private fun mutation(value: Any?): (Any?) -> Any? = when (kind) {
        1 -> { state -> (state as FolderState).copy(syncing = value as Boolean) }
        else -> { state -> state }
    }
}

package com.cyralor.app.ui.faq

import com.cyralor.app.AppMutation
import kotlinx.coroutines.CoroutineScope

/**
 * Emits mutation 6 while an article is open, otherwise mutation 7 while a
 * section is open; does nothing when neither is open.
 */
class FaqDetailEffect(
    private val viewModel: FaqViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val article = viewModel.uiState.value.article
        val events = viewModel.eventChannel
        // When both an article and a section are set, only mutation 6 is emitted because the
        // article check comes first.
        if (article != null) {
            events.emit(AppMutation(6))
        } else if (viewModel.uiState.value.section != null) {
            events.emit(AppMutation(7))
        }
    }
}

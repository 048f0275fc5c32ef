package com.cyralor.app.ui.faq

import help.SelectSection
import kotlinx.coroutines.CoroutineScope

class FaqSecondEventEffect(
    private val viewModel: FaqViewModel,
    private val item: SelectSection,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Emits onto the view model's event channel the mapping FaqMappingFunction builds from the
     * chosen section with index 1.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val events = viewModel.eventChannel
        events.emit(FaqMappingFunction(item, 1))
    }
}

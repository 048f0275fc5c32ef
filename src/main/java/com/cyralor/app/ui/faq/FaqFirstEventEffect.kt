/*
 * Emits onto the view model's event channel the mapping FaqMappingFunction builds from the chosen
 * article with index 0.
 */
package com.cyralor.app.ui.faq

import help.SelectArticle
import kotlinx.coroutines.CoroutineScope

class FaqFirstEventEffect(
    private val viewModel: FaqViewModel,
    private val item: SelectArticle,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val events = viewModel.eventChannel
        events.emit(FaqMappingFunction(item, 0))
    }
}

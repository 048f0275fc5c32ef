/*
 * Lazy-list item body picked by kind: 0 renders the content slot as a StateCard, and any other
 * value renders it as a StateSummary.
 */
package app.ui.content

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.state.ContentSlot
import app.ui.cards.StateCard
import app.ui.summary.StateSummary

class ReviewsContent(
    val content: ContentSlot<*>,
    val kind: Int,
) {

    @Composable
    operator fun invoke(scope: LazyItemScope) {
        when (kind) {
            0 -> StateCard(content, null)
            else -> StateSummary(content, null)
        }
    }
}

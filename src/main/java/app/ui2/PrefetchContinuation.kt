/*
 * Animates the pager to targetPage; it must be called from a coroutine.
 */
package app.ui2

import androidx.compose.foundation.pager.PagerState

class PrefetchContinuation(private val pagerState: PagerState, private val targetPage: Int) {
    suspend fun invoke() {
        pagerState.animateScrollToPage(targetPage)
    }
}

/*
 * Jumps the pager, without animation, to the page after the current one.
 */
package app.ui.content

import androidx.compose.foundation.pager.PagerState

suspend fun ScrollNextPage(pagerState: PagerState) {
    pagerState.scrollToPage(pagerState.currentPage + 1)
}

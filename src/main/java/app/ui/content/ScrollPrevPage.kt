/*
 * Jumps the pager, without animation, to the page before the current one.
 */
package app.ui.content

import androidx.compose.foundation.pager.PagerState

suspend fun ScrollPrevPage(pagerState: PagerState) {
    pagerState.scrollToPage(pagerState.currentPage - 1)
}

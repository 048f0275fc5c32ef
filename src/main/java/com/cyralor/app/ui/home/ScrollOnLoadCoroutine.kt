/*
 * Returns the list to its first item once the state is LoadedState. Any other state leaves the
 * scroll position as it is.
 */
package com.cyralor.app.ui.home

import androidx.compose.foundation.lazy.LazyListState
import homestate.LoadedState
import app.scout.SearchState

internal class ScrollOnLoadCoroutine(private val state: SearchState, private val listState: LazyListState) {
    suspend operator fun invoke() {
        if (state !is LoadedState) return

        // The scroll is skipped when the list is already at the top. scrollToItem jumps there
        // without animation.
        if (listState.firstVisibleItemIndex > 0) {
            listState.scrollToItem(0)
        }
    }
}

package app.ui2

import androidx.compose.foundation.lazy.LazyListState

class ScrollToPageContinuation(private val listState: LazyListState, private val index: Int) {
    suspend fun invoke() {
        val firstVisibleIndex = listState.firstVisibleItemIndex
        val visibleItems = listState.layoutInfo.visibleItemsInfo
        // Scroll only when the item is not already fully in view
        if (index < firstVisibleIndex || index >= visibleItems.size + firstVisibleIndex - 1) {
            listState.scrollToItem(index)
        }
    }
}

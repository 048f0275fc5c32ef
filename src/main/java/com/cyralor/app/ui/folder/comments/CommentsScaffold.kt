/*
 * Puts the map-style comment content inside a pull-to-refresh box. The spinner shows while the
 * state reports open, and a pull calls onDismiss with false. The other arguments go straight to
 * MapStyleSelector.
 */
package com.cyralor.app.ui.folder.comments

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.ui.content.MapStyleSelector
import model.CommentsState

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun CommentsScaffold(
    state: CommentsState,
    onDismiss: (Boolean) -> Unit,
    slideDirection: Boolean,
    innerPadding: PaddingValues,
    listState: LazyListState,
) {
    val isOpen = state.isOpen()
    // Keyed on onDismiss, so the refresh lambda stays the same instance across recompositions
    // until the callback changes.
    val onRefresh = remember(onDismiss) { { onDismiss(false) } }
    PullToRefreshBox(
        isRefreshing = isOpen,
        onRefresh = onRefresh,
        modifier = Modifier.padding(innerPadding),
    ) {
        MapStyleSelector(listState=listState, state=state, onDismiss=onDismiss, slideDirection=slideDirection)
    }
}

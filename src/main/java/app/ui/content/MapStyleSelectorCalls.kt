package app.ui.content

import androidx.compose.foundation.lazy.LazyListState as ListScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import model.CommentsState as ContentState

/**
 * The comments list as CommentsScaffold calls it inside its pull-to-refresh box (the renamer's
 * names for the list, its state, the card callback and the owner flag): MapStyleSelector kind 1,
 * the list ChipRow draws with ListContent kind 1.
 */
@Composable
fun MapStyleSelector(listState: ListScrollState, state: ContentState, onDismiss: (Boolean) -> Unit, slideDirection: Boolean) {
    MapStyleSelector(listState, state, onDismiss as Function1<Any?, Unit>, slideDirection).invoke(null, currentComposer, 0)
}

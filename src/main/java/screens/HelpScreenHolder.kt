package screens

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The help centre's list (FaqContentLambda kind 0): a LazyColumn whose items [onClick] adds (FaqLazyListBuilder). */
object HelpScreenHolder {
    @Composable
    fun HelpContent(modifier: Modifier, onClick: (LazyListScope) -> Any?) {
        LazyColumn(modifier) { onClick(this) }
    }
}

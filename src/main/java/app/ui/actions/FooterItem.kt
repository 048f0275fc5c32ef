package app.ui.actions

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The end of the trail details list: room below the last row, the taller one while [footerState] is
 * set (the sheet's bottom bar over the list).
 */
class FooterItem(private val footerState: MutableState<Boolean>, private val kind: Int) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        Spacer(Modifier.height(if (footerState.value) 72.dp else 16.dp))
    }
}

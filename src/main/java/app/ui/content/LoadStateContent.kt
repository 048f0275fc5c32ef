@file:Suppress("UNCHECKED_CAST")

package app.ui.content

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.config.NavigationHostKt
import app.ui.state.ContentSlot
import app.ui.state.LoadStateError
import app.ui.state.LoadStateLoading
import app.ui.state.LoadStateSuccess

/**
 * NavigationHost.kt's loadStateContent in compiled form (called with composer and change flags):
 * a spinner while loading, an error line on failure, nothing when empty, and the loaded rows
 * (each one sent to [onEvent] when tapped) on success.
 */
fun NavigationHostKt.loadStateContent(state: ContentSlot<*>, onEvent: Function1<*, *>, composer: Composer, changed: Int) {
    val body: @Composable () -> Unit = { LoadStateContent(state, onEvent as (Any?) -> Any?) }
    (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
}

@Composable
private fun LoadStateContent(state: ContentSlot<*>, onEvent: (Any?) -> Any?) {
    when (state) {
        LoadStateLoading -> Box(Modifier.fillMaxWidth().padding(16.dp), contentAlignment = Alignment.Center) {
            CircularProgressIndicator()
        }
        LoadStateError -> Text("Could not load", Modifier.padding(16.dp))
        is LoadStateSuccess<*> -> Column(Modifier.fillMaxWidth()) {
            val rows = state.data as? List<*> ?: listOf(state.data)
            for (row in rows) {
                Text(row.toString(), Modifier.fillMaxWidth().clickable { onEvent(row) }.padding(16.dp))
            }
        }
        else -> {}
    }
}

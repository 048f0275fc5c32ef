@file:Suppress("UNCHECKED_CAST")
@file:OptIn(ExperimentalMaterial3Api::class)

package app.selection

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * The top bars of the lists screen, in the compiled form HomeScreenContent calls them
 * (…, composer, changed): while lists are selected, the selection bar; otherwise the lists bar.
 */
object SelectionDialog {

    /** "N selected", with Cancel ([onDismiss]: clear the selection) and Delete ([onConfirm]). */
    fun selectionActions(
        selected: Collection<*>?, onDismiss: kotlin.jvm.functions.Function0<*>?, onConfirm: kotlin.jvm.functions.Function0<*>?, composer: Composer, changed: Int,
    ) {
        val body: @Composable () -> Unit = {
            TopAppBar(
                title = { Text("${selected?.size ?: 0} selected") },
                navigationIcon = { TextButton(onClick = { onDismiss?.invoke() }) { Text("Cancel") } },
                actions = { TextButton(onClick = { onConfirm?.invoke() }) { Text("Delete") } },
            )
        }
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }

    /** "Lists (N)" scrolling with the list, with Sort ([onAction]). */
    fun entryList(
        scrollBehavior: TopAppBarScrollBehavior?, entries: List<*>?, onAction: kotlin.jvm.functions.Function0<*>?, composer: Composer, changed: Int,
    ) {
        val body: @Composable () -> Unit = {
            TopAppBar(
                title = { Text("Lists (${entries?.size ?: 0})") },
                actions = { TextButton(onClick = { onAction?.invoke() }) { Text("Sort") } },
                scrollBehavior = scrollBehavior,
            )
        }
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}

@file:Suppress("UNCHECKED_CAST")

package app.actions

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.MutableState
import app.sync.action.Idle

/**
 * The content of the folder's pull-to-refresh list (kind 4): one row per entry of the loaded
 * folder, in rank order; a click opens the entry through [onOpen] and remembers it in [state].
 */
class CompositeAction(
    @JvmField val syncState: Idle?,
    @JvmField val state: MutableState<*>?,
    @JvmField val onOpen: kotlin.jvm.functions.Function1<*, *>?,
    @JvmField val kind: Int,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        val entries = syncState?.entries.orEmpty().sortedBy { it.rank }
        scope.items(entries, key = { it.id.toString() }) { entry ->
            TextButton(onClick = {
                (state as MutableState<Any?>?)?.value = entry
                (onOpen as ((Any?) -> Any?)?)?.invoke(entry)
            }) { Text(entry.item.title) }
        }
    }
}

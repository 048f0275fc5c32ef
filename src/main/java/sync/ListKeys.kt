package sync

import androidx.compose.foundation.lazy.LazyListScope

/** Keys of the rows of the lazy lists on the folder screens. */
object ListKeys {
    /** The row's key is its item's id (as text, which a saved list state can hold), so a row keeps its state when the list reorders. */
    @Suppress("UNUSED_PARAMETER")
    fun triggerName(scope: LazyListScope, id: Any): Any = id.toString()
}

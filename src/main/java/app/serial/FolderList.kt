package app.serial

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * FolderDetailsKt.ChipRow (a LazyColumn) in the compiled form the folder screens call it by the name
 * FolderList (…, composer, changed, defaults); Kotlin can't name the file class FolderDetailsKt, so the
 * callers name this object. The first commit lacks this form for Kotlin callers; it hands on to ChipRow.
 */
object FolderLists {
    /**
     * The vertical list of a folder screen; [content] adds the rows. Bits 2..7 of [defaults] mark the
     * arguments the caller left at their defaults.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun FolderList(
        modifier: Modifier?, state: LazyListState, contentPadding: PaddingValues?, reverseLayout: Boolean,
        verticalArrangement: Arrangement.Vertical?, horizontalAlignment: Alignment.Horizontal?,
        flingBehavior: FlingBehavior?, userScrollEnabled: Boolean, content: Function1<*, *>,
        composer: Composer, changed: Int, defaults: Int,
    ) {
        val body: @Composable () -> Unit = {
            val reverse = if (defaults and 0x08 != 0) false else reverseLayout
            ChipRow(
                modifier = modifier ?: Modifier,
                state = state,
                contentPadding = contentPadding ?: PaddingValues(0.dp),
                reverseLayout = reverse,
                verticalArrangement = verticalArrangement ?: if (!reverse) Arrangement.Top else Arrangement.Bottom,
                horizontalAlignment = horizontalAlignment ?: Alignment.Start,
                flingBehavior = flingBehavior ?: ScrollableDefaults.flingBehavior(),
                userScrollEnabled = if (defaults and 0x80 != 0) true else userScrollEnabled,
                content = content as LazyListScope.() -> Unit,
            )
        }
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}

package app.serial

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.draw.clip

/** The folder screens' lists and count badge, called in compiled form (…, composer, changed, defaults). */
object FolderDetailsKt {
    /**
     * The vertical list of a folder screen (a LazyColumn); [content] adds the rows. Bits 2..7 of
     * [defaults] mark the arguments the caller left at their defaults.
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
            LazyColumn(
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

    /**
     * A count badge (DetailsContentLambda): [value] as given, including zero and negative values,
     * on the error colour in a circle.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun CountLabel(value: Int, changed: Int, composer: Composer) {
        val body: @Composable () -> Unit = {
            Text(
                text = value.toString(),
                modifier = Modifier
                    .clip(CircleShape)
                    .background(MaterialTheme.colorScheme.error)
                    .padding(horizontal = 8.dp, vertical = 4.dp),
                color = MaterialTheme.colorScheme.onError,
                style = MaterialTheme.typography.bodySmall,
            )
        }
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}

package app.sync

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda

/** One item whose content is a built composable slot, passed as the only argument. */
fun LazyListScope.item(content: ComposableLambda) =
    item { content.invoke(this, currentComposer, 0) }

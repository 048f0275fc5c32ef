package app.ui.list

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Box

/** One item of the list, inset by [padding] (16dp at the sides unless given). */
fun LazyListScope.padded(
    padding: PaddingValues = PaddingValues(horizontal = 16.dp),
    content: @Composable LazyItemScope.() -> Unit,
) = item {
    Box(Modifier.padding(padding)) { content() }
}

/** A divider line as one item, inset by [padding]. */
fun LazyListScope.divider(padding: PaddingValues) = item {
    HorizontalDivider(Modifier.padding(padding))
}

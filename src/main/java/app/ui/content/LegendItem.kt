package app.ui.content

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * One legend row: the [swatch] (a composable body such as the TextStyleTokens entries) drawn
 * before its [label], laid out like ContentLambda kind 0, which rows with a second line use.
 */
fun LazyListScope.legendItem(label: String, swatch: Function2<Composer, Int, Any?>) {
    item {
        Row(
            modifier = Modifier.padding(vertical = 8.dp).fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(32.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            swatch(currentComposer, 0)
            Text(label)
        }
    }
}

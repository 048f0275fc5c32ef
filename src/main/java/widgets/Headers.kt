/*
 * Screen headers and list item cards, as plain functions that take the caller's Composer. Each
 * builds a composable lambda, and compose runs that lambda inside the caller's composition.
 */
@file:Suppress("UNCHECKED_CAST")

package widgets

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.cyralor.app.models.ListItem

/**
 * Calls the composable lambda as a function of the composer and a changed mask, passing the
 * caller's composer and a mask of 0.
 */
private fun compose(composer: Composer, content: @Composable () -> Unit) {
    (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
}

/** Screen headers: a title with a smaller line under it. */
object Headers {
    @JvmStatic
    fun titleHeader(title: String, subtitle: String, composer: Composer, changed: Int, defaults: Int) =
        compose(composer) {
            // The title sits above the subtitle, in the title-medium and body-small styles.
            Column {
                Text(title, style = MaterialTheme.typography.titleMedium)
                Text(subtitle, style = MaterialTheme.typography.bodySmall)
            }
        }
}

/** The card of one list item. */
object ItemCards {
    @JvmStatic
    fun itemCard(item: ListItem, composer: Composer, changed: Int) = compose(composer) {
        // A card shows only the item's title.
        Text(item.title, style = MaterialTheme.typography.bodyLarge)
    }
}

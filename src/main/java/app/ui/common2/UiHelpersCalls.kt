@file:Suppress("UNCHECKED_CAST")

package app.ui.common2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.trail.SearchEntity

/** The composables of UiHelpers.kt in the compiled call form (…, composer, changed) the merged lambdas use. */
object UiHelpers {
    /** The search result card: ListingItemCard(entity, searchQuery, modifier, onClick). */
    @JvmStatic
    fun ListingItemCard(entity: SearchEntity, searchQuery: String, modifier: Modifier?, onClick: Function0<*>, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            app.ui.common2.ListingItemCard(entity, searchQuery, modifier ?: Modifier) { onClick.invoke() }
        }
        (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}

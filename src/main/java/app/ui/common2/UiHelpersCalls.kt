@file:Suppress("UNCHECKED_CAST")

package app.ui.common2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import app.search.SearchQuery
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

    /** A search list's full-size item when nothing was found for [query]: the centred message. */
    @JvmStatic
    fun DrawerContent(query: SearchQuery, modifier: Modifier?, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            Box(modifier ?: Modifier, contentAlignment = Alignment.Center) {
                Text(text = "No results for \"${query.query}\"", textAlign = TextAlign.Center)
            }
        }
        (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }

    /** A note as display text, its web links clickable: linkifyText(text). */
    @JvmStatic
    fun textOf(text: String, composer: Composer): AnnotatedString {
        var result = AnnotatedString(text)
        val content: @Composable () -> Unit = { result = linkifyText(text) }
        (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
        return result
    }
}

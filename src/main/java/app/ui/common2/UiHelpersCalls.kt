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
import android.os.Bundle
import app.nav.dest.RouteTarget
import app.navigation.NavigationHelper
import app.search.SearchQuery
import io.ktor.http.content.OutgoingContent
import io.ktor.utils.io.ByteChannel
import app.trail.SearchEntity
import app.search.SearchUiState

/**
 * The functions of UiHelpers.kt as callers name them (UiHelpers.x): the composables in the compiled
 * call form (…, composer, changed) the merged lambdas use, the others handed on as they are. (The file
 * itself compiles to UiHelpersKt, so this object alone is the class UiHelpers.)
 */
object UiHelpers {
    /**
     * The trail sheet's body in compiled call form, as SheetComposeContent kind 1 calls it: [header] over the
     * trail's detail list (TrailDetailContent, its five slots in the order it takes them; [onShow] closes it).
     * The first commit lacks it.
     */
    @JvmStatic
    fun content(
        details: app.trail.TrailDetails, waypoints: app.ui.state.ContentSlot<*>, headerState: app.ui.state.ContentSlot<*>,
        conditions: app.ui.state.ContentSlot<*>, stats: app.ui.state.ContentSlot<*>, reviews: app.ui.state.ContentSlot<*>,
        expanded: Boolean, modifier: Modifier, onEvent: (Any?) -> Unit, onShow: () -> Unit, onSelect: () -> Unit,
        header: Function2<Composer?, Int, Unit>, composer: Composer, changed: Int, default: Int,
    ) {
        val body: @Composable () -> Unit = {
            val guideTab = androidx.compose.runtime.remember { androidx.compose.runtime.mutableIntStateOf(0) }
            val infoTab = androidx.compose.runtime.remember { androidx.compose.runtime.mutableIntStateOf(0) }
            val footerState = androidx.compose.runtime.remember { androidx.compose.runtime.mutableStateOf(false) }
            androidx.compose.foundation.layout.Column(modifier) {
                v0.asComposable<@Composable () -> Unit>(header)()
                val list = app.ui.content.TrailDetailContent(
                    details, waypoints as app.state.ContentSlot<List<app.trail.Waypoint>>, headerState as app.state.ContentSlot<*>,
                    false, { _, _ -> }, onShow, expanded, conditions as app.state.ContentSlot<*>, stats as app.state.ContentSlot<*>,
                    reviews as app.state.ContentSlot<List<app.trail.Review>>, onEvent, guideTab, infoTab, footerState,
                )
                androidx.compose.foundation.lazy.LazyColumn(Modifier) { list(this) }
            }
        }
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }

    /** The search result card: ListingItemCard(entity, searchQuery, modifier, onClick). */
    @JvmStatic
    fun ListingItemCard(entity: SearchEntity, searchQuery: String, modifier: Modifier?, onClick: Function0<*>, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            app.ui.common2.ListingItemCard(entity, searchQuery, modifier ?: Modifier) { onClick.invoke() }
        }
        (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }

    /**
     * A search list's full-size item when nothing was found for [query]: the centred message. The first
     * commit lacks it (UiHelpers.kt's DrawerContent is the sheet layout), so it is written here.
     */
    @JvmStatic
    fun DrawerContent(query: SearchQuery, modifier: Modifier?, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            Box(modifier ?: Modifier, contentAlignment = Alignment.Center) {
                Text(text = "No results for \"${query.query}\"", textAlign = TextAlign.Center)
            }
        }
        (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }

    /** UiHelpers.kt's TopAppBarTitle(state, modifier): the search state's message, centred. */
    @JvmStatic
    fun TopAppBarTitle(state: SearchUiState, modifier: Modifier?, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { app.ui.common2.TopAppBarTitle(state, modifier ?: Modifier) }
        (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }

    /**
     * A note as display text, its web links clickable: UiHelpers.kt's linkifyText(text). The first commit
     * lacks this compiled form (text, composer), so it is written here.
     */
    @JvmStatic
    fun textOf(text: String, composer: Composer): AnnotatedString {
        var result = AnnotatedString(text)
        val content: @Composable () -> Unit = { result = linkifyText(text) }
        (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
        return result
    }

    @JvmStatic
    fun fromHtmlText(value: String?): AnnotatedString = app.ui.common2.fromHtmlText(value.orEmpty())

    @JvmStatic
    fun getParcelableCompat(bundle: Bundle, key: String): j.a_2? = app.ui.common2.getParcelableCompat(bundle, key)

    @JvmStatic
    fun navigate(nav: NavigationHelper, direction: RouteTarget) = app.ui.common2.navigate(nav, direction)

    @JvmStatic
    suspend fun copyBodyToChannel(content: OutgoingContent, channel: ByteChannel): OutgoingContent =
        app.ui.common2.copyBodyToChannel(content, channel)
}

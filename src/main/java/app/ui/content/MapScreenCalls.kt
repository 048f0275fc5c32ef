@file:JvmName("MapScreenKt")
@file:JvmMultifileClass
@file:Suppress("UNCHECKED_CAST")

package app.ui.content

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.content.ContentSlot
import app.trail.ScoutRoute3
import app.trail.TrailDetails

/**
 * ContentLayout (the scout route's sheet) in the compiled call form its restart block ContentLambda2 uses, under
 * its compiled name MapScreen: the details (a scout route's, whose route ContentLayout takes, as the map's sheet
 * passes it), its five slots, the expanded flag, modifier, callbacks, changed bits.
 */
fun MapScreen(
    details: TrailDetails,
    consensus: ContentSlot<*>,
    loaded: ContentSlot<*>,
    reviews: ContentSlot<*>,
    related: ContentSlot<*>,
    folders: ContentSlot<*>,
    enabled: Boolean,
    modifier: Modifier,
    onAction: Function1<*, *>,
    onBack: Function0<*>,
    onClose: Function0<*>,
    onItemAction: Function2<*, *, *>,
    composer: Composer,
    changed: Int,
    changed1: Int,
) {
    val body: @Composable () -> Unit = {
        ContentLayout(
            (details as ScoutRoute3).route, consensus, loaded, reviews, related, folders as ContentSlot<Nothing>, enabled,
            modifier, onAction as (Any) -> Unit, onBack as () -> Unit, onClose as () -> Unit, onItemAction as (Any, Any) -> Unit,
        )
    }
    (body as Function2<Composer, Int, Unit>).invoke(composer, changed)
}

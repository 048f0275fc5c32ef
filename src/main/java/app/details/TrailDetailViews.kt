@file:Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")

package app.details

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.trail.TrailDetails
import app.ui.content.ListBuilderLambda
import app.ui.state.ContentSlot
import images.RemoteImage

/** The trail details list's composables ListBuilderLambda restarts (the first commit lacks the class; written from that call). */
object TrailDetailViews {
    /**
     * The top of the details list (its header item, TrailHeaderItem): the trail's photos (a tap hands [onPhoto] the
     * photo's index), its title and place, and Close ([onClose]). Compiled form (details, waypoints, headerState,
     * isSaved, onClose, onPhoto, composer, changed), the header item's arguments; its restart block is
     * ListBuilderLambda kind 1.
     */
    @JvmStatic
    fun TrailDetailContent(
        details: TrailDetails, waypoints: ContentSlot<*>, headerState: ContentSlot<*>, isSaved: Boolean,
        onClose: Function0<*>, onPhoto: Function1<*, *>, composer: Composer, changed: Int,
    ) {
        val restart = composer.startRestartGroup(-1428931622)
        val body: @Composable () -> Unit = {
            Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                if (details.comments.isNotEmpty()) {
                    LazyRow(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                        itemsIndexed(details.comments) { index, photo ->
                            RemoteImage(
                                photo.thumbnail.toString(),
                                Modifier.size(120.dp, 80.dp).clickable { (onPhoto as (Int) -> Unit)(index) },
                                ContentScale.Crop,
                            )
                        }
                    }
                }
                Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                    Column(Modifier.weight(1f)) {
                        Text(details.title.orEmpty(), style = MaterialTheme.typography.titleLarge)
                        details.url?.let { Text(it, style = MaterialTheme.typography.bodyMedium) }
                    }
                    TextButton(onClick = { onClose.invoke() }) { Text("Close") }
                }
            }
        }
        (body as Function2<Composer, Int, Unit>).invoke(restart, 0)
        restart.endRestartGroup()?.updateScope(
            ListBuilderLambda(details, waypoints, headerState, isSaved, onClose, onPhoto, changed) as (Composer, Int) -> Unit
        )
    }
}

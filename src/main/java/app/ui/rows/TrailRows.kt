@file:Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")

package app.ui.rows

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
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
import app.ui.style.ItemStyle
import images.RemoteImage

/**
 * The trail details list's header (PressableModifier kind 0 draws it as the list's first item; the first commit's
 * ListBuilderLambda restarts it as TrailDetailViews.TrailDetailContent), in compiled call form (composer, changed).
 */
object TrailRows {
    @JvmStatic
    fun trailRow(
        details: TrailDetails, waypoints: ItemStyle, headerState: ItemStyle, isSaved: Boolean, onClose: Function0<*>,
        onShowImages: Function1<*, *>, composer: Composer, changed: Int,
    ) {
        val body: @Composable () -> Unit = {
            TrailHeader(details, onClose as () -> Unit, onShowImages as (List<*>) -> Unit)
        }
        (body as Function2<Composer, Int, Unit>).invoke(composer, changed and 1)
    }
}

/**
 * The top of the sheet: the trail's photos (a tap hands them to [onShowImages], which opens the gallery), its title
 * and place, and Close.
 */
@Composable
private fun TrailHeader(details: TrailDetails, onClose: () -> Unit, onShowImages: (List<*>) -> Unit) {
    Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        if (details.comments.isNotEmpty()) {
            LazyRow(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                items(details.comments) { photo ->
                    RemoteImage(
                        photo.thumbnail.toString(),
                        Modifier.size(120.dp, 80.dp).clickable { onShowImages(details.comments) },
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
            TextButton(onClick = onClose) { Text("Close") }
        }
    }
}

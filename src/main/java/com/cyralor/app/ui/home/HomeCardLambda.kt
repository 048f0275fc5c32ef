/*
 * Draws the body of a home trail card in one of two layouts chosen by index. Index 0 puts the
 * photo beside a text column and sizes the photo to that column's measured height. Any other index
 * stacks a fixed-height photo above the header. The ColumnScope argument is not used, so the
 * content goes into whatever layout the caller provides. Both layouts read trail.photos.first(),
 * which throws on an empty photo list.
 */
package com.cyralor.app.ui.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import components.TrailHeader
import images.RemoteImage
import text.toStyledText
import app.trail.Trail
import app.trail.TrailDetails

internal class HomeCardLambda(private val trail: Trail, private val details: TrailDetails, private val index: Int) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        when (index) {
            0 -> {
                val density = LocalDensity.current
                // The image takes the measured height of the text column beside it.
                val imageHeight = remember { mutableStateOf(0.dp) }
                Row {
                    // imageHeight starts at 0.dp, so the first frame draws the photo with no
                    // height. Once the column is measured, the state change recomposes the row and
                    // the photo gets its real height.
                    RemoteImage(
                        trail.photos.first().url,
                        modifier = Modifier.fillMaxWidth(0.4f).height(imageHeight.value),
                        contentScale = ContentScale.Crop,
                    )
                    // onSizeChanged comes before padding, so it reports the padded size. For
                    // example, 100dp of text plus 24dp top and bottom gives a 148dp photo.
                    Column(
                        modifier = Modifier
                            .onSizeChanged { size -> imageHeight.value = with(density) { size.height.toDp() } }
                            .padding(horizontal = 16.dp, vertical = 24.dp),
                        verticalArrangement = Arrangement.spacedBy(12.dp),
                    ) {
                        TrailHeader(trail, details)
                        // Setting minLines and maxLines both to 4 keeps the summary at exactly
                        // four lines. The column height, and with it the photo height, then stays
                        // the same however long or short the summary is.
                        Text(
                            text = details.summary.toStyledText(),
                            maxLines = 4,
                            minLines = 4,
                            style = MaterialTheme.typography.bodySmall,
                        )
                    }
                }
            }

            else -> {
                // Other cards use a fixed 180dp full-width photo, so nothing here depends on
                // measurement.
                RemoteImage(
                    trail.photos.first().url,
                    modifier = Modifier.height(180.dp).fillMaxWidth(),
                    contentScale = ContentScale.Crop,
                )
                TrailHeader(trail, details, Modifier.padding(12.dp))
            }
        }
    }
}

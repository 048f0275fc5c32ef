/*
 * Draws a trail guide as a padded column: its optional title in the large title style, then one
 * coloured "label: value" line per tag, 4 dp apart. The body lambda is cast to its compiled
 * (Composer, Int) form and run with the caller's composer, so it composes in place.
 */
package app.ui.guide

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.trail.TrailGuide2
import app.ui.labels.LabeledValue

object TrailGuideViews {
    /** The guide's title, then one "label: value" line per attribute, in the attribute's colour. */
    @JvmStatic
    fun TrailGuideCard(guide: TrailGuide2, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            Column(
                modifier = Modifier.fillMaxWidth().padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(4.dp),
            ) {
                val title = guide.title
                // Without a title, the first tag's line starts the column.
                if (title != null) {
                    Text(title, style = MaterialTheme.typography.titleLarge)
                }
                for (attribute in guide.tags) {
                    // Defaults 24 is bits 8 and 16, so LabeledValue keeps its default Modifier and
                    // sets no click handler; the tag's Color goes in as its packed Long.
                    LabeledValue.show(
                        attribute.label, attribute.value, attribute.color.value.toLong(), null, null,
                        currentComposer, 0, 24,
                    )
                }
            }
        }
        @Suppress("UNCHECKED_CAST")
        (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}

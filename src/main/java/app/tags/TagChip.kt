/*
 * Shows a trail category as a Material assist chip: the tag's label, its icon at 18 dp, and its
 * colour as the container.
 */
package app.tags

import androidx.compose.foundation.layout.size
import androidx.compose.material3.AssistChip
import androidx.compose.material3.AssistChipDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.trail.TrailTag

/** One trail category as a chip: its icon and label on the category's colour. */
@Composable
fun TagChip(tag: TrailTag) {
    // The empty onClick makes tapping do nothing; the icon's null description leaves the label for
    // screen readers.
    AssistChip(
        onClick = {},
        label = { Text(tag.label) },
        leadingIcon = { Icon(painterResource(tag.iconRes), null, Modifier.size(18.dp)) },
        colors = AssistChipDefaults.assistChipColors(containerColor = tag.color),
    )
}

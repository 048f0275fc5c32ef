/*
 * Draws one trail card in a lazy list for the entry at index, passing the click and save actions
 * through unchanged. Kind 0 gives the card a full-width rectangle background in the card colour
 * with 12 dp padding. Any other kind sizes the card to 30% of the parent's width with vertical
 * padding only.
 */
package com.cyralor.app.ui.home

import app.navigation.ActionAdapter
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import components.ExcursionCard
import app.trail.Announcement
import theme.extendedColors

class TrailListItemContent(
    private val trails: List<*>,
    private val onTrailClick: ActionAdapter,
    private val onTrailSave: ActionAdapter,
    private val kind: Int,
) {
    @Composable
    operator fun invoke(
        item: LazyItemScope,
        index: Int,
    ) {
        when (kind) {
            0 -> {
                // The cast to List<Announcement> is unchecked, so an element of another type fails
                // only where it is used as an Announcement.
                val trail =
                    (trails as List<Announcement>)[index]
                // Modifier order matters: the background is drawn before padding, so the colour
                // fills the 12 dp inset as well as the content.
                ExcursionCard(
                    trail = trail,
                    onClick = onTrailClick,
                    onSave = onTrailSave,
                    nested = Modifier
                        .background(MaterialTheme.colorScheme.extendedColors().cardBackground, RectangleShape)
                        .padding(12.dp)
                        .fillMaxWidth(),
                )
            }

            else -> {
                val trail =
                    (trails as List<Announcement>)[index]
                // fillParentMaxWidth needs the item scope, which is why item is a parameter. Kind
                // 0 never uses it.
                ExcursionCard(
                    trail = trail,
                    onClick = onTrailClick,
                    onSave = onTrailSave,
                    nested = with(item) { Modifier.fillParentMaxWidth(0.3f).padding(vertical = 12.dp) },
                )
            }
        }
    }
}

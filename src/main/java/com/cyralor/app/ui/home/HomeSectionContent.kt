/*
 * Renders one home-screen section inside a lazy list item: either a horizontally scrolling row of
 * items or a list item with a switch. The public constructor used fixes the kind, and the content
 * and title fields hold different types per kind. For the row, the window width class and enabled
 * set each item's share of the row width. A remembered LazyRowBuilder then supplies the row's
 * items.
 */
package com.cyralor.app.ui.home

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.ListItem
import androidx.compose.material3.ListItemDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.adaptive.currentWindowAdaptiveInfo
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.window.core.layout.WindowWidthSizeClass

class HomeSectionContent private constructor(
    private val kind: Int,
    private val enabled: Boolean,
    private val content: Any,
    private val title: Any,
) {
    /**
     * Kind 1: content holds the toggle callback and title holds the label string.
     */
    constructor(onToggle: (Boolean) -> Unit, enabled: Boolean, title: String) : this(1, enabled, onToggle, title)

    /**
     * Kind 0: content holds the items and title holds the composable that draws each one.
     */
    constructor(enabled: Boolean, trails: List<*>, itemContent: @Composable (Any?) -> Unit) :
        this(0, enabled, trails, itemContent)

    @Composable
    operator fun invoke(item: LazyItemScope) {
        when (kind) {
            0 -> {
                // Share of the row width each item takes, by window width.
                val widthClass = currentWindowAdaptiveInfo().windowSizeClass.windowWidthSizeClass
                // Example: MEDIUM width with enabled true gives 0.7, so each item spans 70% of the
                // row. Any other width class, such as EXPANDED, with enabled false gives 0.3.
                val fraction = if (widthClass == WindowWidthSizeClass.COMPACT) {
                    0.85f
                } else if (widthClass == WindowWidthSizeClass.MEDIUM) {
                    if (enabled) 0.7f else 0.5f
                } else if (!enabled) {
                    0.3f
                } else {
                    0.5f
                }
                val trails = content as List<*>
                val itemContent = v0.asComposable<@Composable (Any?) -> Unit>(title)
                // Keyed on all three inputs, the builder is rebuilt only when the list, the
                // fraction or the item content changes.
                val builder = remember(trails, fraction, itemContent) {
                    LazyRowBuilder(trails, fraction, itemContent)
                }
                LazyRow(
                    contentPadding = PaddingValues(horizontal = 16.dp),
                    horizontalArrangement = Arrangement.spacedBy(16.dp),
                    content = builder,
                )
            }

            else -> {
                // This cast holds only for instances built with the three-argument toggle
                // constructor.
                val onToggle = content as (Boolean) -> Unit
                ListItem(
                    headlineContent = { Text(text = title as String) },
                    modifier = Modifier.clickable(onClick = { onToggle(!enabled) }),
                    trailingContent = { Switch(checked = enabled, onCheckedChange = null) },
                    colors = ListItemDefaults.colors(containerColor = MaterialTheme.colorScheme.background),
                )
            }
        }
    }
}

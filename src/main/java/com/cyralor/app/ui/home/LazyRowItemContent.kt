/*
 * Draws the entry at the given index inside a Box sized to widthFraction of the lazy row's width,
 * and hands the box's contents to itemContent.
 */
package com.cyralor.app.ui.home

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class LazyRowItemContent(
    private val trails: List<*>,
    private val widthFraction: Float,
    private val itemContent: @Composable (Any?) -> Unit,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // The index must lie within trails.
        val trail = trails[index]
        Box(
            modifier = with(scope) { Modifier.fillParentMaxWidth(widthFraction) },
        ) {
            itemContent(trail)
        }
    }
}

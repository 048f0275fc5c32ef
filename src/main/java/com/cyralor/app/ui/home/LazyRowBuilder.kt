/*
 * Adds each entry of trails as one LazyRow item, drawn by a shared LazyRowItemContent.
 */
package com.cyralor.app.ui.home

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable

class LazyRowBuilder(
    private val trails: List<*>,
    private val widthFraction: Float,
    private val content: @Composable (Any?) -> Unit,
) : (LazyListScope) -> Unit {
    override operator fun invoke(scope: LazyListScope) {
        val list = trails
        val count = list.size
        val itemContent = LazyRowItemContent(list, widthFraction, content)
        // A null key keeps items positional, and each entry itself is passed as its content type.
        scope.items(count, null, { list[it] }) { itemContent(this, it) }
    }
}

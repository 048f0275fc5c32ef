// Stands in for the compiled name `com.cyralor.app.ShouldItemMove` (kinds 3 and 4), under which the reorderable
// list library's own shouldItemMove lambdas of rememberReorderableLazyListState appear where the app inlines
// it: 3 = vertical lists (the item's centre lies between the dragged item's top and bottom), 4 = horizontal
// (between its left and right). The library keeps them private: its singletons are read by reflection
// (sh.calvin.reorderable 2.4.3 as pinned).
@file:Suppress("UNCHECKED_CAST")

package com.cyralor.app

import androidx.compose.ui.geometry.Rect

fun ShouldItemMove(kind: Int): (Rect, Rect) -> Boolean {
    val name = if (kind == 3) "state\$1\$1" else "state\$1\$2"
    val type = Class.forName("sh.calvin.reorderable.ReorderableLazyListKt\$rememberReorderableLazyListState\$$name")
    return type.getDeclaredField("INSTANCE").apply { isAccessible = true }.get(null) as (Rect, Rect) -> Boolean
}

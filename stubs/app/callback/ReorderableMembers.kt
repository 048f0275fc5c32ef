@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_RECEIVER_TYPE", "UNCHECKED_CAST")

// Stands in for the members of the minified reorderable-list names (fg.C = sh.calvin.reorderable's
// LazyCollectionItemInfo: b = key, c = packed IntOffset, d = packed IntSize; fg.D_2 = its
// ReorderableLazyCollectionState: i = shouldItemMove, r = reorderableKeys) as ScreenLambda calls them.
package app.callback

import androidx.compose.ui.geometry.Rect
import sh.calvin.reorderable.LazyCollectionItemInfo
import sh.calvin.reorderable.ReorderableLazyCollectionState

fun LazyCollectionItemInfo<*>.b(): Any = key

fun LazyCollectionItemInfo<*>.c(): Long = offset.packedValue

fun LazyCollectionItemInfo<*>.d(): Long = size.packedValue

val ReorderableLazyCollectionState<*>.r: HashSet<Any?>
    get() = reorderableKeys

// shouldItemMove is private in the library, so it is read by reflection.
val ReorderableLazyCollectionState<*>.i: (Rect, Rect) -> Boolean
    get() = ReorderableLazyCollectionState::class.java.getDeclaredField("shouldItemMove")
        .apply { isAccessible = true }
        .get(this) as (Rect, Rect) -> Boolean

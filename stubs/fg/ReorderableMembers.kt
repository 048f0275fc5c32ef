@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "UNCHECKED_CAST")

// Stands in for the minified names of Calvin's reorderable-list library (sh.calvin.reorderable):
// fg.C is its LazyCollectionItemInfo (b = key, c = packed IntOffset, d = packed IntSize) and fg.D_2 its
// ReorderableLazyCollectionState (i = shouldItemMove, r = reorderableKeys).
package fg

import androidx.compose.ui.geometry.Rect
import sh.calvin.reorderable.LazyCollectionItemInfo
import sh.calvin.reorderable.ReorderableLazyCollectionState

typealias C = LazyCollectionItemInfo<*>

typealias D_2 = ReorderableLazyCollectionState<Any?>

fun C.b(): Any = key

fun C.c(): Long = offset.packedValue

fun C.d(): Long = size.packedValue

val D_2.r: HashSet<Any?>
    get() = reorderableKeys

// shouldItemMove is private in the library, so it is read by reflection.
val D_2.i: (Rect, Rect) -> Boolean
    get() = ReorderableLazyCollectionState::class.java.getDeclaredField("shouldItemMove")
        .apply { isAccessible = true }
        .get(this) as (Rect, Rect) -> Boolean

@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

// Stands in for the minified names of Calvin's reorderable-list library (sh.calvin.reorderable):
// fg.C is its LazyCollectionItemInfo and fg.D_2 its ReorderableLazyCollectionState (the members the
// callers use are in stubs/app/callback/ReorderableMembers.kt).
package fg

import sh.calvin.reorderable.LazyCollectionItemInfo
import sh.calvin.reorderable.ReorderableLazyCollectionState

typealias C = LazyCollectionItemInfo<*>

typealias D_2 = ReorderableLazyCollectionState<Any?>

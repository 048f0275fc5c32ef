// Stands in for the minified Compose lazy-list type names: `T.A_2` = androidx.compose.foundation.lazy.LazyListState,
// `T.r_2` = LazyListItemInfo (`a` = index). (`T.g_2` = LazyListScope's static helpers: g_2.java.)
package T

import androidx.compose.foundation.lazy.LazyListItemInfo

typealias A_2 = androidx.compose.foundation.lazy.LazyListState

typealias r_2 = LazyListItemInfo

/** index */
val LazyListItemInfo.a: Int get() = index

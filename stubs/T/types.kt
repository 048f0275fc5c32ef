// Stands in for the minified Compose lazy-list type names: `T.A_2` = androidx.compose.foundation.lazy.LazyListState,
// `T.r_2` = LazyListItemInfo (`a` = index), `T.D_2.a(composer)` = rememberLazyListState() in compiled form. (`T.g_2` =
// LazyListScope's static helpers: g_2.java.)
package T

import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

typealias A_2 = androidx.compose.foundation.lazy.LazyListState

typealias r_2 = LazyListItemInfo

/** index */
val LazyListItemInfo.a: Int get() = index

object D_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun a(composer: Composer): LazyListState {
        val body: @Composable () -> LazyListState = { rememberLazyListState() }
        return (body as Function2<Composer, Int, LazyListState>).invoke(composer, 0)
    }
}

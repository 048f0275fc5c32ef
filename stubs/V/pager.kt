// Stands in for the minified Compose foundation pager names `V.d_2` (PagerState) and `V.I_2` (PagerStateKt:
// `b(initialPage, pageCount, composer, changed, defaults)` = rememberPagerState(initialPage, 0f, pageCount) in
// compiled form, defaults bit 0: initial page 0). The state's `j()` = currentPage (Kotlin callers: `import V.*`).
@file:Suppress("UNCHECKED_CAST")

package V

import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

typealias d_2 = PagerState

object I_2 {
    @JvmStatic
    fun b(initialPage: Int, pageCount: Function0<*>, composer: Composer, changed: Int, defaults: Int): PagerState {
        val body: @Composable () -> PagerState = {
            rememberPagerState(if ((defaults and 1) != 0) 0 else initialPage, 0f, pageCount as () -> Int)
        }
        return (body as Function2<Composer, Int, PagerState>).invoke(composer, 0)
    }
}

/** currentPage */
fun PagerState.j(): Int = currentPage

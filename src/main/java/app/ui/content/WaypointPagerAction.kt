/*
 * Callback that launches a pager scroll in the given scope: kind 0 moves back one page, and any
 * other kind moves forward one.
 */
package app.ui.content

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class WaypointPagerAction(
    private val kind: Int,
    private val scope: CoroutineScope,
    private val pagerState: PagerState,
) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0 -> scope.launch { ScrollPrevPage(pagerState) }
            else -> scope.launch { ScrollNextPage(pagerState) }
        }
    }
}

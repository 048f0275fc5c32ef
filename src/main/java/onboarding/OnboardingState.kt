package onboarding

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The onboarding pager's state: its pages ([items]) and the current page. [onNext] moves to the
 * next page, and on the last page ends the onboarding through onDone.
 */
class OnboardingState(
    private val scope: CoroutineScope,
    val pagerState: PagerState,
    val items: List<*>,
    private val onDone: () -> Unit,
) {
    val isLastPage: Boolean
        get() = pagerState.currentPage >= items.lastIndex

    fun onNext() {
        if (isLastPage) {
            onDone()
        } else {
            scope.launch { pagerState.animateScrollToPage(pagerState.currentPage + 1) }
        }
    }
}

// Stands in for the minified material3 (1.3.2) name `l0.h_2` = PullToRefreshKt: `a` = PullToRefreshBox(
// isRefreshing, onRefresh, modifier, state, contentAlignment, indicator, content), called with the compiled
// argument list (…, composer, changed). The call carries no defaults mask: a null state, alignment or indicator
// takes the material3 default.
@file:Suppress("UNCHECKED_CAST")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package l0

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults
import androidx.compose.material3.pulltorefresh.PullToRefreshState
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

object h_2 {
    @JvmStatic
    fun a(
        isRefreshing: Boolean, onRefresh: Function0<*>, modifier: Modifier?, state: PullToRefreshState?,
        contentAlignment: Alignment?, indicator: Any?, content: Any, composer: Composer, changed: Int,
    ) {
        val body: @Composable () -> Unit = {
            val refreshState = state ?: rememberPullToRefreshState()
            PullToRefreshBox(
                isRefreshing = isRefreshing,
                onRefresh = { onRefresh.invoke() },
                modifier = modifier ?: Modifier,
                state = refreshState,
                contentAlignment = contentAlignment ?: Alignment.TopStart,
                indicator = v0.asComposable<(@Composable BoxScope.() -> Unit)?>(indicator) ?: {
                    PullToRefreshDefaults.Indicator(
                        state = refreshState,
                        isRefreshing = isRefreshing,
                        modifier = Modifier.align(Alignment.TopCenter),
                    )
                },
                content = v0.asComposable<@Composable BoxScope.() -> Unit>(content),
            )
        }
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}

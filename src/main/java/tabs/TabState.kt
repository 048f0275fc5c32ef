package tabs

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import session.SessionSettings

/** The tabs of a screen, in order, and the one selected (the first until another is chosen). */
class TabState<T>(val items: List<T>, val preferences: SessionSettings) {
    val selected: MutableState<T> = mutableStateOf(items.first())
}

@Composable
fun <T> rememberTabState(items: List<T>, preferences: SessionSettings): TabState<T> =
    remember(items, preferences) { TabState(items, preferences) }

/** The tab state of the enclosing screen. */
val LocalTabState = compositionLocalOf<TabState<*>?> { null }

/** Gives [state] to [content] through [LocalTabState]. */
@Composable
fun ProvideTabState(state: TabState<*>, content: @Composable () -> Unit) {
    CompositionLocalProvider(LocalTabState provides state, content = content)
}

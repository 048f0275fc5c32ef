package app.dialog

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.adaptive.navigationsuite.NavigationSuiteItemColors
import androidx.compose.material3.adaptive.navigationsuite.NavigationSuiteScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier

// ScreenLambda hands its slot contents over as ComposableLambda instances (built by
// app.compose.ComposeFunction3); these pass them on as the composable function types the slots take
// (unchecked: a ComposableLambda is every FunctionN at once, which a cast's arity check rejects).

@Suppress("UNCHECKED_CAST")
fun LazyListScope.item(key: Any? = null, contentType: Any? = null, content: ComposableLambda) =
    item(key, contentType, v0.asComposable<@Composable LazyItemScope.() -> Unit>(content))

@Suppress("UNCHECKED_CAST")
fun LazyListScope.items(count: Int, key: ((Int) -> Any)?, contentType: (Int) -> Any?, itemContent: ComposableLambda) =
    items(count, key, contentType, v0.asComposable<@Composable LazyItemScope.(Int) -> Unit>(itemContent))

@Suppress("UNCHECKED_CAST")
fun NavigationSuiteScope.item(
    selected: Boolean,
    onClick: () -> Unit,
    icon: ComposableLambda,
    modifier: Modifier,
    enabled: Boolean,
    label: ComposableLambda?,
    alwaysShowLabel: Boolean,
    badge: ComposableLambda?,
    colors: NavigationSuiteItemColors?,
    interactionSource: MutableInteractionSource?,
) = item(
    selected, onClick, icon as @Composable () -> Unit, modifier, enabled,
    label as (@Composable () -> Unit)?, alwaysShowLabel, badge as (@Composable () -> Unit)?, colors, interactionSource,
)

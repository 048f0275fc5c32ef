// Stands in for the minified material3 (1.3.2) name `h0.p_2` = AppBarKt: `b` = TopAppBar(title, modifier,
// navigationIcon, actions, expandedHeight, windowInsets, colors, scrollBehavior), called with the compiled
// argument list (…, composer, changed, defaults); a set bit in defaults takes the material3 default.
@file:Suppress("UNCHECKED_CAST")

package h0

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object p_2 {
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    fun b(
        title: Any, modifier: Modifier?, navigationIcon: Any?, actions: Any?, expandedHeight: Float,
        windowInsets: WindowInsets?, colors: TopAppBarColors?, scrollBehavior: TopAppBarScrollBehavior?,
        composer: Composer, changed: Int, defaults: Int,
    ) {
        // The changed argument is not read here: the content always runs with 0, whereas
        // material3's compiled TopAppBar reads the caller's changed bits to decide whether it can
        // skip recomposing.
        val content: @Composable () -> Unit = {
            TopAppBar(
                title = title as @Composable () -> Unit,
                modifier = if (defaults and 2 != 0) Modifier else modifier ?: Modifier,
                navigationIcon = if (defaults and 4 != 0 || navigationIcon == null) ({}) else navigationIcon as @Composable () -> Unit,
                actions = if (defaults and 8 != 0 || actions == null) ({}) else v0.asComposable<@Composable RowScope.() -> Unit>(actions),
                expandedHeight = if (defaults and 16 != 0) TopAppBarDefaults.TopAppBarExpandedHeight else expandedHeight.dp,
                windowInsets = if (defaults and 32 != 0 || windowInsets == null) TopAppBarDefaults.windowInsets else windowInsets,
                colors = if (defaults and 64 != 0 || colors == null) TopAppBarDefaults.topAppBarColors() else colors,
                scrollBehavior = if (defaults and 128 != 0) null else scrollBehavior,
            )
        }
        (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}

// Stands in for the made-up names `material.ContentColorLocals`, `material.TextLocals`, `material.ScrollBehavior`,
// `material.ScrollBehaviors`, `material.Snackbars` and `material.Scaffolds.scaffold` (13 arguments): material3's
// LocalContentColor, LocalTextStyle, TopAppBarScrollBehavior, TopAppBarDefaults.pinnedScrollBehavior(),
// SnackbarHost and Scaffold, called in compiled form (…, composer, changed).
@file:Suppress("UNCHECKED_CAST")

package material

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.isSpecified
import androidx.compose.ui.text.TextStyle

typealias ScrollBehavior = TopAppBarScrollBehavior

/** contentColorFor(Color): the scheme's matching content colour, else the ambient LocalContentColor. */
internal fun contentColorFor(scheme: ColorScheme, backgroundColor: Long, composer: Composer): Long {
    val color = scheme.contentColorFor(Color(backgroundColor.toULong()))
    return (if (color.isSpecified) color else composer.consume(LocalContentColor)).value.toLong()
}

object ContentColorLocals {
    @JvmField
    val LOCAL_COLOR: ProvidableCompositionLocal<Color> = LocalContentColor
}

object TextLocals {
    @JvmField
    val LOCAL_STYLE: ProvidableCompositionLocal<TextStyle> = LocalTextStyle
}

object ScrollBehaviors {
    /** TopAppBarDefaults.pinnedScrollBehavior(), remembered by the caller's composition. */
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    fun remember(composer: Composer): TopAppBarScrollBehavior =
        compose(composer) { TopAppBarDefaults.pinnedScrollBehavior() }
}

object Snackbars {
    /** SnackbarHost(hostState, modifier, snackbar); a null modifier is the empty one; the snackbar comes as a
     *  remembered composable lambda (ComposableLambdas.remember), which is no Function3 here. */
    @JvmStatic
    fun host(state: SnackbarHostState, modifier: Modifier?, snackbar: Any, composer: Composer, changed: Int) {
        compose(composer) {
            SnackbarHost(state, modifier ?: Modifier) { data: SnackbarData ->
                (snackbar as androidx.compose.runtime.internal.ComposableLambda).invoke(data, currentComposer, 0)
            }
        }
    }
}

object Scaffolds {
    /** Scaffold(modifier, topBar, bottomBar, snackbarHost, floatingActionButton, fabPosition, containerColor,
     *  contentColor, contentWindowInsets, content), handed to screens.Scaffolds.material3. */
    @JvmStatic
    fun scaffold(
        modifier: Modifier, topBar: Any?, bottomBar: Any?, snackbarHost: Any?, floatingActionButton: Any?,
        fabPosition: Int, containerColor: Long, contentColor: Long, contentWindowInsets: WindowInsets,
        content: Any, composer: Composer, changed: Int, changed1: Int,
    ) {
        screens.Scaffolds.material3(
            modifier, topBar, bottomBar, snackbarHost, floatingActionButton, fabPosition, containerColor,
            contentColor, contentWindowInsets, null, content, composer, changed, changed1, 0,
        )
    }
}

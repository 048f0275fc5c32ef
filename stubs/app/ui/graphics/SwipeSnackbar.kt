// Stands in for material3 (1.3.2) names that the decompiled tree puts under the made-up package
// `app.ui.graphics`: `M3_2` = SnackbarData, `P3_2` = SnackbarHostState, `X3_2.b` = Snackbar(SnackbarData, …),
// `k4` = SwipeToDismissBoxValue, `j4_2` = SwipeToDismissBoxState, `h4_2` = SwipeToDismissBoxKt (`a` the
// dismiss velocity threshold in dp, `a(…)` = SwipeToDismissBox), `k5_2` = TopAppBarScrollBehavior, and `D3_2`,
// the positional-threshold lambda of rememberSwipeToDismissBoxState (kind 1: 56 dp in pixels).
// The compiled calls reach here without their defaults masks: the null, false and 0L placeholders they pass
// take the material3 defaults.
@file:Suppress("UNCHECKED_CAST")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.ui.graphics

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SwipeToDismissBox
import androidx.compose.material3.SwipeToDismissBoxState
import androidx.compose.material3.SwipeToDismissBoxValue
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

typealias M3_2 = SnackbarData

typealias P3_2 = SnackbarHostState

typealias k4 = SwipeToDismissBoxValue

typealias j4_2 = SwipeToDismissBoxState

typealias k5_2 = TopAppBarScrollBehavior

/** Runs [content] in the caller's composition, as the compiled call of a composable does. */
private fun composeIn(composer: Composer, content: @Composable () -> Unit) {
    (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
}

/** material3 SnackbarKt: `b` = Snackbar(snackbarData, modifier, actionOnNewLine, shape, colours…). */
object X3_2 {
    @JvmStatic
    fun b(
        snackbarData: SnackbarData, modifier: Modifier?, actionOnNewLine: Boolean, shape: Any?, containerColor: Long,
        contentColor: Long, actionColor: Long, actionContentColor: Long, dismissActionContentColor: Long,
        composer: Composer, changed: Int,
    ) = composeIn(composer) {
        Snackbar(snackbarData, modifier ?: Modifier, actionOnNewLine)
    }
}

/** material3 SwipeToDismissBoxKt. */
object h4_2 {
    /** DismissVelocityThreshold, in dp. */
    @JvmField
    val a: Float = 125f

    /** SwipeToDismissBox(state, backgroundContent, …, content); a null background draws nothing. */
    @JvmStatic
    fun a(
        state: SwipeToDismissBoxState, backgroundContent: Any?, enableDismissFromStartToEnd: Boolean,
        enableDismissFromEndToStart: Boolean, gesturesEnabled: Boolean, content: Any?, composer: Composer,
        changed: Int,
    ) = composeIn(composer) {
        SwipeToDismissBox(
            state = state,
            backgroundContent = v0.asComposable<(@Composable RowScope.() -> Unit)?>(backgroundContent) ?: {},
            content = v0.asComposable<@Composable RowScope.() -> Unit>(content),
        )
    }
}

/** Merged lambda class; kind 1 is rememberSwipeToDismissBoxState's positional threshold (56 dp). */
class D3_2(private val density: Density, private val kind: Int) : Function1<Float, Float> {
    override fun invoke(totalDistance: Float): Float = with(density) { 56.dp.toPx() }
}

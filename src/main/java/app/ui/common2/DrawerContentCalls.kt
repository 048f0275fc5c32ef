@file:Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")

package app.ui.common2

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import app.dialog.FlingBehavior
import app.dialog.SheetConfig
import app.dialog.SheetProperties
import app.dialog.SheetState
import app.dialog.SheetStateUpdate

/**
 * UiHelpers.kt's DrawerContent (the sheet layout) in the compiled call form SheetContentLambda's restart
 * block names (…, composer, changed, default), with the parameter types the compiled call gives: the
 * sheet's anchors ([config]) are set on [state] as SheetStateUpdate sets them, a tap outside dismisses
 * it as [flingBehavior] (the sheet's dialog properties) says, [alignment] places it horizontally.
 */
fun DrawerContent(
    state: SheetState, modifier: Modifier, enabled: Boolean, config: SheetConfig, shape: Shape, containerColor: Color,
    contentColor: Color, tonalElevation: Float, flingBehavior: FlingBehavior, alignment: Alignment, handleEnabled: Boolean,
    dragHandle: Function2<Composer?, Int, Unit>, content: Any, composer: Composer?, changed: Int, default: Int,
) {
    val body: @Composable () -> Unit = {
        SideEffect(SheetStateUpdate(state, config, state.forceFullExpand, state.anchorThreshold))
        DrawerContent(
            state, modifier, enabled, SheetProperties(flingBehavior.dismissOnClickOutside), shape, containerColor,
            contentColor, tonalElevation.dp, WindowInsets(0, 0, 0, 0),
            (alignment as? BiasAlignment)?.let { BiasAlignment.Horizontal(it.horizontalBias) } ?: Alignment.CenterHorizontally,
            handleEnabled, v0.asComposable<@Composable () -> Unit>(dragHandle), v0.asComposable<@Composable () -> Unit>(content),
        )
    }
    v0.asComposable<(Composer, Int) -> Unit>(body)(composer!!, changed)
}

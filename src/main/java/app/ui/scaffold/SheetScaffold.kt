package app.ui.scaffold

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import app.dialog.FlingBehavior
import app.dialog.SheetConfig
import app.dialog.SheetState
import app.ui.common2.DrawerContent

/**
 * The sheet SheetComposeContent kind 0 draws, in compiled call form: the compiled DrawerContent's parameters
 * without its back-dismiss flag (left on), handed on to it. The first commit lacks it.
 */
fun SheetScaffold(
    state: SheetState, modifier: Modifier, enabled: Boolean, config: SheetConfig, shape: Shape, containerColor: Color,
    contentColor: Color, tonalElevation: Float, flingBehavior: FlingBehavior, alignment: Alignment,
    dragHandle: Function2<Composer?, Int, Unit>, content: Function2<Composer?, Int, Unit>, composer: Composer, changed: Int, default: Int,
) = DrawerContent(state, modifier, enabled, config, shape, containerColor, contentColor, tonalElevation, flingBehavior,
    alignment, true, dragHandle, content, composer, changed, default)

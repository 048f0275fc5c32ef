package app.ui.sheet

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
 * The sheet SheetContentLambda kinds 0 and 1 restart, in compiled call form: the same parameters as the
 * compiled DrawerContent (UiHelpers.kt's sheet layout), which it hands on to. The first commit lacks it.
 */
fun SheetContent(
    state: SheetState, modifier: Modifier, enabled: Boolean, config: SheetConfig, shape: Shape, containerColor: Color,
    contentColor: Color, tonalElevation: Float, flingBehavior: FlingBehavior, alignment: Alignment, handleEnabled: Boolean,
    dragHandle: Function2<Composer?, Int, Unit>, content: Any, composer: Composer?, changed: Int, default: Int,
) = DrawerContent(state, modifier, enabled, config, shape, containerColor, contentColor, tonalElevation, flingBehavior,
    alignment, handleEnabled, dragHandle, content, composer, changed, default)

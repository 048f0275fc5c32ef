/*
 * Holds every argument of one sheet or drawer call so the call can be repeated later with a given
 * composer. Kinds 0 and 1 call SheetContent and any other kind calls DrawerContent, all with the
 * same stored arguments.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.dialog

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import app.ui.common2.DrawerContent
import app.ui.sheet.SheetContent

class SheetContentLambda(
  val state: SheetState,
  val modifier: Modifier,
  val enabled: Boolean,
  val config: SheetConfig,
  val shape: Shape,
  val containerColor: Color,
  val contentColor: Color,
  val tonalElevation: Float,
  val flingBehavior: FlingBehavior,
  val alignment: Alignment,
  val handleEnabled: Boolean,
  val dragHandle: Function2<Composer?, Int, Unit>,
  val content: ComposableLambda,
  val changed: Int,
  val changedDefault: Int,
  val kind: Int,
) : Function2<Composer?, Int, Unit> {
  override fun invoke(composer: Composer?, changedFlag: Int) {
    when (kind) {
      // changed or 1 sets the lowest flag bit, which Compose reads as a forced recomposition; both
      // masks pass through updateChangedFlags before the call.
      0 -> SheetContent(state, modifier, enabled, config, shape, containerColor, contentColor, tonalElevation,
          flingBehavior, alignment, handleEnabled, dragHandle, content, composer,
          updateChangedFlags(changed or 1), updateChangedFlags(changedDefault))
      1 -> SheetContent(state, modifier, enabled, config, shape, containerColor, contentColor, tonalElevation,
          flingBehavior, alignment, handleEnabled, dragHandle, content, composer,
          updateChangedFlags(changed or 1), updateChangedFlags(changedDefault))
      else -> DrawerContent(state, modifier, enabled, config, shape, containerColor, contentColor, tonalElevation,
          flingBehavior, alignment, handleEnabled, dragHandle, content, composer,
          updateChangedFlags(changed or 1), updateChangedFlags(changedDefault))
    }
  }

}

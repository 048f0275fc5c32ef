/*
 * Renders one of two sheet composables, picked by kind, from values held in generic fields whose
 * types depend on that kind. Kind 0 reads the sheet state, enabled flag, config, shape, colors,
 * elevation, drag handle and body from mutable states during composition and passes them to
 * SheetScaffold. Kind 1 shows a placeholder for empty or error load states, or, for loaded trail
 * details, the trail content with a squared-bottom shape, remembered show and select callbacks and
 * a remembered header. The remembered callbacks come from SheetScopeAction and DeferredAction.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.dialog

import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.material3.LocalShapes
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import app.trail.TrailDetails
import app.ui.content.TrailSheetHeader
import app.ui.common2.UiHelpers
import app.ui.modifiers.withShape
import app.ui.placeholders.EmptyState
import app.ui.placeholders.ErrorState
import app.ui.scaffold.SheetScaffold
import app.ui.state.ContentSlot
import app.ui.state.LoadStateEmpty
import app.ui.state.LoadStateError
import app.ui.state.LoadStateSuccess
import kotlinx.coroutines.CoroutineScope

class SheetComposeContent : Function2<Composer, Int, Unit> {
  /**
   * Kind 1 comes from the ContentSlot constructor and kind 0 from the Modifier one; invoke relies
   * on it to cast every other field.
   */
  val kind: Int
  /**
   * first through ninth change type with kind: for kind 1, first to sixth are content slots,
   * seventh a callback, eighth the scope and ninth the sheet state; for kind 0, first is the
   * modifier, second the fling behavior, third the alignment, and fourth to ninth are states for
   * config, shape, two colors, elevation and drag handle.
   */
  val first: Any?
  val second: Any?
  val third: Any?
  val fourth: Any?
  val fifth: Any?
  val sixth: Any?
  val seventh: Any?
  val eighth: Any?
  val ninth: Any?
  val flag: Boolean
  /**
   * In kind 0 this holds the body content; in kind 1 it is read as the expanded flag and also
   * handed to the header.
   */
  val watched: State<*>
  /**
   * In kind 0 this holds the SheetState; in kind 1 the select action writes the chosen brush into
   * it.
   */
  val primaryState: MutableState<*>
  /**
   * In kind 0 this holds the enabled flag; in kind 1 it is passed to the header.
   */
  val secondaryState: MutableState<*>

  constructor(
    first: ContentSlot<*>,
    second: ContentSlot<*>,
    third: ContentSlot<*>,
    fourth: ContentSlot<*>,
    fifth: ContentSlot<*>,
    sixth: ContentSlot<*>,
    seventh: (Any?) -> Unit,
    eighth: CoroutineScope,
    ninth: SheetState,
    flag: Boolean,
    watched: State<*>,
    primaryState: MutableState<*>,
    secondaryState: MutableState<*>,
  ) {
    kind = 1
    this.first = first
    this.second = second
    this.third = third
    this.fourth = fourth
    this.fifth = fifth
    this.sixth = sixth
    this.seventh = seventh
    this.eighth = eighth
    this.ninth = ninth
    this.flag = flag
    this.watched = watched
    this.primaryState = primaryState
    this.secondaryState = secondaryState
  }

  constructor(
    flag: Boolean,
    first: Modifier,
    second: FlingBehavior,
    third: Alignment,
    primaryState: MutableState<*>,
    secondaryState: MutableState<*>,
    fourth: MutableState<*>,
    fifth: MutableState<*>,
    sixth: MutableState<*>,
    seventh: MutableState<*>,
    eighth: MutableState<*>,
    ninth: MutableState<*>,
    watched: MutableState<*>,
  ) {
    kind = 0
    this.flag = flag
    this.first = first
    this.second = second
    this.third = third
    this.primaryState = primaryState
    this.secondaryState = secondaryState
    this.fourth = fourth
    this.fifth = fifth
    this.sixth = sixth
    this.seventh = seventh
    this.eighth = eighth
    this.ninth = ninth
    this.watched = watched
  }

  override fun invoke(composer: Composer, changed: Int) {
    if (kind == 0) {
      // Skips this pass only when the changed mask marks the arguments as unchanged and the
      // composer permits skipping; otherwise every state value is read again here.
      if ((changed and 0xb) == 2 && composer.skipping) {
        composer.skipToGroupEnd()
      } else {
        val state = primaryState.value as SheetState
        val base = first as Modifier
        val modifier = if (flag) base.navigationBarsPadding() else base
        val enabled = secondaryState.value as Boolean
        val config = (fourth as MutableState<*>).value as SheetConfig
        val shape = (fifth as MutableState<*>).value as Shape
        val containerColor = (sixth as MutableState<*>).value as Color
        val contentColor = (seventh as MutableState<*>).value as Color
        // Elevation may be stored as any Number and is converted to Float.
        val elevation = ((eighth as MutableState<*>).value as Number).toFloat()
        val dragHandle = (ninth as MutableState<*>).value as Function2<Composer?, Int, Unit>
        val body = (watched as MutableState<*>).value as Function2<Composer?, Int, Unit>
        SheetScaffold(state, modifier, enabled, config, shape, containerColor, contentColor, elevation,
            second as FlingBehavior, third as Alignment, dragHandle, body, composer, 0, 0)
      }
    } else {
      if ((changed and 3) == 2 && composer.skipping) {
        composer.skipToGroupEnd()
      } else {
        val content = first as ContentSlot<*>
        // Each outcome gets its own replace group, so switching between empty, error and loaded
        // content replaces the slots instead of reusing them.
        if (content == LoadStateEmpty) {
          composer.startReplaceGroup(2106600558)
          EmptyState(0, composer)
          composer.endReplaceGroup()
        } else if (content is LoadStateError) {
          composer.startReplaceGroup(2106602381)
          ErrorState(0, composer)
          composer.endReplaceGroup()
        } else {
          // A slot that is none of the three load states closes its group and then throws
          // NoWhenBranchMatchedException.
          if (content !is LoadStateSuccess<*>) {
            composer.startReplaceGroup(2106599974)
            composer.endReplaceGroup()
            throw NoWhenBranchMatchedException()
          }
          composer.startReplaceGroup(880253777)
          val details = content.data as TrailDetails
          val expanded = watched.value as Boolean
          // Theme shape with square bottom corners
          composer.startReplaceableGroup(290498874)
          val themeShape = composer.consume(LocalShapes).extraLarge
          val shape = themeShape.copy(bottomEnd = CornerSize(0.dp), bottomStart = CornerSize(0.dp))
          composer.endReplaceableGroup()
          val modifier = Modifier.withShape(shape)

          composer.startReplaceGroup(2106616936)
          val scope = eighth as CoroutineScope
          val sheetState = ninth as SheetState
          // The show action is rebuilt only when the scope instance or the sheet state changes;
          // Composer.Empty marks the first composition, when nothing is remembered yet.
          val showChanged = composer.changedInstance(scope) or composer.changed(sheetState)
          var showAction = composer.rememberedValue()
          if (showChanged || showAction === Composer.Empty) {
            // Kind 1 makes the action launch the sheet's pause coroutine.
            showAction = SheetScopeAction(scope, sheetState, 1)
            composer.updateRememberedValue(showAction)
          }
          val onShow = showAction as () -> Unit
          composer.endReplaceGroup()

          composer.startReplaceGroup(2106626579)
          val contentChanged = composer.changed(content)
          var selectAction = composer.rememberedValue()
          if (contentChanged || selectAction === Composer.Empty) {
            // Rebuilt whenever the loaded content changes, so the select action always builds the
            // brush from the current details.
            selectAction = DeferredAction(3, content, primaryState)
            composer.updateRememberedValue(selectAction)
          }
          val onSelect = selectAction as () -> Unit
          composer.endReplaceGroup()

          composer.startReplaceGroup(2106620440)
          // The header is rebuilt when the scope, sheet state or flag changes; watched and
          // secondaryState go in as state objects rather than as their current values.
          val headerChanged = composer.changedInstance(scope) or composer.changed(sheetState) or
              composer.changed(flag)
          var headerContent = composer.rememberedValue()
          if (headerChanged || headerContent === Composer.Empty) {
            headerContent = TrailSheetHeader(scope, flag, watched, ninth as SheetState, secondaryState)
            composer.updateRememberedValue(headerContent)
          }
          val header = headerContent as Function2<Composer?, Int, Unit>
          composer.endReplaceGroup()

          UiHelpers.content(details, second as ContentSlot<*>, third as ContentSlot<*>, fourth as ContentSlot<*>,
              fifth as ContentSlot<*>, sixth as ContentSlot<*>, expanded, modifier, seventh as (Any?) -> Unit,
              onShow, onSelect, header, composer, 0, 0)
          composer.endReplaceGroup()
        }
      }
    }
  }

}

/*
 * Launches one sheet coroutine in the given scope, chosen by kind. Kind 0 returns a partly
 * expanded sheet to its peeked position or collapses any other sheet that is not collapsed; kinds
 * 1 and 2 run the pause and link coroutines, and any other kind runs stateUpdateCoroutine.
 */
package app.dialog

import app.links.linkCoroutine
import app.ui.content.pauseCoroutine
import app.ui2.stateUpdateCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SheetScopeAction private constructor(
  val kind: Int,
  val state: SheetState,
  val scope: CoroutineScope,
) : () -> Unit {
  /**
   * The public two-argument form always yields kind 0.
   */
  constructor(state: SheetState, scope: CoroutineScope) : this(0, state, scope)

  constructor(scope: CoroutineScope, state: SheetState, kind: Int) : this(kind, state, scope)

  override fun invoke() {
    if (kind == 0) {
      // A sheet that is already collapsed is left alone.
      if (state.currentValue == SheetValue.Expanded && !state.isFullyExpanded &&
          state.motionState.value != SheetMotion.Peeking) scope.launch {
            state.snapCoroutine()
          } else if (state.currentValue != SheetValue.Collapsed)
        scope.launch {
              state.collapseCoroutine()
            }
    } else if (kind == 1) scope.launch(block = {
        state.pauseCoroutine()
      })
    else if (kind == 2) scope.launch(block = {
        state.linkCoroutine()
      })
    else scope.launch(block = {
        stateUpdateCoroutine(state)
      })
  }

}

/*
 * Lets a nested scrollable drag the sheet and settles the sheet when a fling begins. onPreScroll
 * intercepts upward deltas before the child sees them, and onPostScroll takes downward leftovers
 * after it. Both go through launchFling. onPreScroll also records the sheet value, which
 * onPreFling later uses to decide how much fling velocity to claim.
 */
package app.dialog

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

class SheetNestedScrollConnection internal constructor(
    val sheetState: SheetState,
    val scope: CoroutineScope
): NestedScrollConnection {

    /**
     * Sheet value at the most recent pre-scroll; read by onPreFling.
     */
    var previousState: SheetValue? = null

    private fun launchFling(available: Offset): Offset {
        val currentOffset = sheetState.offsetValue
        val offsetSum = available.y + currentOffset
        // The drag applies only if the offset stays at or below expanded, e.g. offset 10 with
        // delta -30 gives -20, so nothing is consumed and the child scrolls.
        return if (offsetSum >= 0) {
            scope.launch {
                sheetState.dragBy(available.y)
            }
           // Claims the whole vertical delta while the drag runs asynchronously in scope.
           Offset(0f, available.y)
        }
         else Offset.Zero
    }

    override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset {
        return if (source == NestedScrollSource.UserInput && available.y > 0) {
            launchFling(available)
        }
        else Offset.Zero
    }

    override suspend fun onPreFling(available: Velocity): Velocity {
        val state = sheetState
        // Settles only when the sheet is off the expanded position and no animation or drag owns
        // it; coroutineScope waits for settle to finish.
        if (!state.offsetAnimatable.isRunning &&
            !state.dragInProgress &&
            state.offsetValue != 0f
        ) {
            coroutineScope {
                launch {
                    state.settle()
                }
            }
        }
        // A gesture that began expanded and did not end peeked claims no velocity, leaving all of
        // it to the child; otherwise the whole fling is consumed.
        return if (previousState == SheetValue.Expanded &&
            sheetState.currentValue != SheetValue.Peeked
        ) {
            Velocity.Zero
        } else available
    }

    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
        previousState = sheetState.currentValue
        // Negative y is upward, toward expanded.
        return if (source == NestedScrollSource.UserInput && available.y < 0) {
            launchFling(available)
        }
        else Offset.Zero
    }
}

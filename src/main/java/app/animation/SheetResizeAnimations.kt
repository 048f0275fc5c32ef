package app.animation

import app.alpha.ContentAlpha
import app.dialog.SheetMotion
import app.dialog.SheetState
import app.dialog.SheetValue
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

// The sheet's moves after its content is measured again (app/dialog's CollapseLambda launches them; nothing in
// the tree shows their bodies): each settles the sheet where it rests or was going, at its new size, through
// the sheet state's own moves, at once when the change is instantaneous. The target height and the content
// alpha are kept as CollapseLambda hands them.

/** A peeked sheet peeks again, an expanded or expanding one expands again. */
class ExecuteAnimationSuspendLambda(
    val state: SheetState,
    val target: Int,
    val instantaneous: Boolean,
    val scope: CoroutineScope,
    val contentAlpha: ContentAlpha,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val motion = state.motionState.value
        if (motion == SheetMotion.Expanding || motion == SheetMotion.None && state.currentValue == SheetValue.Expanded) {
            state.expand(animate = !instantaneous)
        } else {
            state.peek(animate = !instantaneous)
        }
    }
}

/** The same move for a sheet that was moving when its size changed: it goes on to where it was going. */
typealias ExecuteAnimationSuspendLambdaTarget = ExecuteAnimationSuspendLambda

/** An expanded sheet expands again at its new size. */
class SuspendFloatLambda(
    val state: SheetState,
    val target: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = state.expand()
}

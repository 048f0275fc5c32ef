/*
 * Keeps every argument that one call of UiHelpers.pager resolved, so the composer can replay that
 * call when its recompose scope is invalidated. On each invoke the stored values go back into the
 * pager call unchanged, together with the composer passed in. The stored flag words are passed on
 * in place of the Int the runtime supplies.
 */
package app.pager

import androidx.compose.foundation.gestures.snapping.SnapFlingBehavior
import androidx.compose.foundation.gestures.snapping.SnapPosition
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import app.runner.Modifier
import app.runner.VerticalAlignment
import app.ui.UiHelpers

/**
 * The recompose scope's restart block of UiHelpers.pager: reruns the pager with the values it resolved and
 * the caller's [changed] (its bit 0 set: the defaults are already computed), [changed1] and [defaultMask].
 */
class PagerRestartLambda(
    private val state: PagerState,
    private val modifier: Modifier,
    private val contentPadding: PaddingValues,
    private val pageSize: PageSize,
    private val beyondViewportPageCount: Int,
    private val pageSpacing: Float,
    private val verticalAlignment: VerticalAlignment,
    private val flingBehavior: SnapFlingBehavior,
    private val userScrollEnabled: Boolean,
    private val reverseLayout: Boolean,
    private val key: Function1<Any?, Any?>?,
    private val pageNestedScrollConnection: NestedScrollConnection,
    private val snapPosition: SnapPosition,
    private val pageContent: ComposableLambda,
    private val changed: Int,
    private val changed1: Int,
    private val defaultMask: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * The Int given by the restart is not read; the rerun's flags are built from the stored
     * changed and changed1 instead.
     */
    override fun invoke(composer: Composer, ignored: Int) {
        // Both flag words pass through runtime.ComposeUtils.changedFlags, and only the first has
        // bit 0 forced on: a stored changed of 6 goes in as 7. defaultMask is passed on as it is,
        // so the same parameters stay marked as defaulted.
        UiHelpers.pager(
            state, modifier, contentPadding, pageSize, beyondViewportPageCount, pageSpacing, verticalAlignment,
            flingBehavior, userScrollEnabled, reverseLayout, key, pageNestedScrollConnection, snapPosition,
            pageContent, composer, runtime.ComposeUtils.changedFlags(changed or 1),
            runtime.ComposeUtils.changedFlags(changed1), defaultMask
        )
    }
}

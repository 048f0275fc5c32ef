/*
 * Suspends until the next pointer event reaches the Main pass, then pauses the pager state.
 */
package app.ui.content

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass

suspend fun AwaitPointerEventScope.MainDispatchCoroutine(host: WaypointPagerState) {
    awaitPointerEvent(PointerEventPass.Main)
    host.pause()
}

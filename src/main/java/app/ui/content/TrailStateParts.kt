package app.ui.content

import androidx.compose.ui.input.pointer.AwaitPointerEventScope

/**
 * MainDispatchCoroutine in its compiled lambda form, as TrailStateCollector builds it (host, completion): the pointer
 * block that runs MainDispatchCoroutine on [host]. Written from its caller.
 */
@Suppress("UNUSED_PARAMETER")
fun MainDispatchCoroutine(host: TrailStateHolder, completion: Any?): suspend AwaitPointerEventScope.() -> Unit =
    { MainDispatchCoroutine(host) }

/** TrailStateCollector's name for the pager's state. */
typealias TrailStateHolder = WaypointPagerState

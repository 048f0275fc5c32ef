package app.ui.content

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The waypoint pager's resume timer while it is paused: [DelayedRunner] counts [store] down from 15 s in
 * steps of [timeoutMs] on [scope] and then runs [callback]; [job] (the runner's [handle]) is the pending
 * count, which a map gesture cancels and starts over.
 */
class SuspendCallable(
    val scope: CoroutineScope,
    val timeoutMs: Long,
    val store: MutableStateFlow<Long>,
    val callback: () -> Unit,
) {
    var job: Job? = null

    var handle: Job?
        get() = job
        set(value) {
            job = value
        }
}

// Stands in for activity-compose's PredictiveBackHandler pieces under the made-up package app.back: the
// OnBackPressedCallback that feeds back events to the onBack block as a Flow (run in the composition's
// scope), and the effect that keeps its enabled flag.
package app.back

import androidx.activity.BackEventCompat
import androidx.activity.OnBackPressedCallback
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.launch

class BackCallback(enabled: Boolean) : OnBackPressedCallback(enabled) {
    lateinit var scope: CoroutineScope
    lateinit var onBack: Function2<*, *, *>
    private var events: Channel<BackEventCompat>? = null
    private var job: Job? = null

    override fun handleOnBackStarted(backEvent: BackEventCompat) {
        start()
        events?.trySend(backEvent)
    }

    override fun handleOnBackProgressed(backEvent: BackEventCompat) {
        events?.trySend(backEvent)
    }

    override fun handleOnBackPressed() {
        if (events == null) start()
        // Closing the flow lets onBack finish normally: the back gesture completed.
        events?.close()
        events = null
    }

    override fun handleOnBackCancelled() {
        events?.cancel()
        job?.cancel()
        events = null
    }

    @Suppress("UNCHECKED_CAST")
    private fun start() {
        job?.cancel()
        val channel = Channel<BackEventCompat>(Channel.BUFFERED)
        events = channel
        val block = onBack as suspend (Flow<BackEventCompat>) -> Unit
        job = scope.launch { block(channel.consumeAsFlow()) }
    }
}

/** Sets the callback's enabled flag (run as a LaunchedEffect keyed on it). */
class BackEnabledEffect(
    private val callback: BackCallback,
    private val enabled: Boolean,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        callback.isEnabled = enabled
        return Unit
    }
}

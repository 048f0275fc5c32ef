package sheet

import com.cyralor.app.MainViewModel

/**
 * A hosted page's callbacks by kind, written from ContentSlots kind 3's call (the first commit lacks the class): kind
 * 20 is the subscription card's click, handing the page's [onResult] the [ManageSubscription] request (the host, the
 * main view model, is kept for the other kinds).
 */
class HostCallbacks(private val kind: Int, private val mainViewModel: MainViewModel, private val onResult: (Any?) -> Unit) : () -> Unit {
    override fun invoke() {
        check(kind == 20) { "kind $kind" }
        onResult(ManageSubscription)
    }
}

/** The subscription page's request to manage the held subscription. */
data object ManageSubscription

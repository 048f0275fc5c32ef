/*
 * Wraps each DeeplinkResult in a DeepLinkEvent and hands it to deeplinkEvents, a single holder
 * shared by every caller because this is a singleton object.
 */
package app.billing

import app.navigation5.MapUtils
import app.offline2.DeepLinkEvent
import androidx.lifecycle.J_2
import gg.c_2

object DeeplinkNotifier {
    val deeplinkEvents = J_2<DeepLinkEvent>()

    fun publishDeeplinkResult(result: DeeplinkResult) {
        c_2.a.n("CarConnectionWatcher")
        c_2.a.a("CarConnectionWatcher > update deeplink result " + result)
        // The event carries the same result passed to c_2 just above.
        deeplinkEvents.i(DeepLinkEvent(result))
    }
}

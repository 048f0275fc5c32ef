/*
 * Fetches the subscription portal URL and emits it into the collector. When the call throws, the
 * code passes a message to c_2 and emits null instead, so a failure never propagates to the
 * caller.
 */
package app.billing

import gg.c_2
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException
import java.net.URL

class SubscriptionUrlFetcher(
    private val collector: FlowCollector<URL?>,
    private val repository: TrailRepository,
) {
    suspend operator fun invoke() {
        // a 400 response means the user has no web subscription id
        try {
            val result = repository.apiService.getSubscriptionPortal()
            collector.emit(result.url)
        } catch (e: Exception) {
            // An HttpException with code 400 gets the fixed no-subscription message. Any other
            // exception, including non-HTTP errors, passes its full stack trace text instead.
            if (e is HttpException && e.code() == 400) {
                c_2.a.n("TraiORRepo")
                c_2.a.c("User does not have a web subscription id")
            } else {
                c_2.a.n("TraiORRepo")
                c_2.a.c("Can't get subscription url ${e.stackTraceToString()}")
            }
            // Both branches reach this line, so a failed fetch still gives collectors a value:
            // null.
            collector.emit(null)
        }
    }
}

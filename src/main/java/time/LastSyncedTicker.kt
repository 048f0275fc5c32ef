package time

import android.content.Context
import android.text.format.DateUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant

/**
 * Emits how long ago [age] was ("5 minutes ago"), again every minute, for the "Last synced" text.
 * [continuation] is the suspend lambda's own slot and is not used.
 */
class LastSyncedTicker(
    private val age: Instant,
    private val context: Context,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (FlowCollector<Any?>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>) {
        while (true) {
            val now = Clock.System.now().toEpochMilliseconds()
            collector.emit(
                DateUtils.getRelativeTimeSpanString(age.toEpochMilliseconds(), now, DateUtils.MINUTE_IN_MILLIS)
                    .toString()
            )
            delay(DateUtils.MINUTE_IN_MILLIS)
        }
    }
}

package app.location

import android.location.Location
import app.nearby.NearbyDataSource
import app.result.DataResult
import app.result.PendingResult
import app.scout.IdleState
import app.scout.LocationStateBase
import app.scout.SearchState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * The home feed for one location (HomeScreenContent kind 0, run by channelFlow). It first sends the
 * given state at the new location with its sections set to pending: all of them on a refresh, else
 * those not delivered yet. Then it loads those sections side by side from HomeScreenContent's four
 * sources (first announcements, second nearby trails, third recent reviews, fourth nearby camping) and
 * sends the state again each time one delivers. Like a compiled suspend lambda it is a Function2 of the
 * producer scope and the continuation.
 */
class HomeContentProducer(
    private val content: HomeScreenContent,
    private val locationState: LocationStateBase,
    private val location: Location?,
    private val isRefreshing: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<ProducerScope<Any?>, Continuation<Unit>, Any?> {

    override fun invoke(scope: ProducerScope<Any?>, completion: Continuation<Unit>): Any? {
        val body: suspend ProducerScope<Any?>.() -> Unit = { produce(this) }
        return body.startCoroutineUninterceptedOrReturn(scope, completion)
    }

    private suspend fun produce(scope: ProducerScope<Any?>) {
        val previous = HomeScreenContent.findLocationState(content, locationState)
        val reload = listOf(previous.announcement, previous.nearby, previous.reviews, previous.camping).map {
            isRefreshing || HomeScreenContent.isAbsentResult(content, it)
        }
        val getLocation = object : () -> Location? {
            override fun invoke(): Location? = location
        }
        val reset = object : (Any?) -> Any? {
            override fun invoke(result: Any?): Any? =
                if (isRefreshing || HomeScreenContent.isAbsentResult(content, result as DataResult?)) PendingResult else result
        }
        var state = HomeScreenContent.mergeLocationState(locationState, getLocation, reset)
        scope.send(state)
        val at = location ?: previous.location
        val lock = Mutex()
        val sources = listOf(content.first, content.second, content.third, content.fourth)
        sources.forEachIndexed { index, source ->
            if (reload[index]) {
                scope.launch {
                    val result = (source as NearbyDataSource)(at)
                    lock.withLock {
                        state = withSection(state, index, result)
                        scope.send(state)
                    }
                }
            }
        }
    }

    private fun withSection(state: LocationStateBase, index: Int, result: DataResult): LocationStateBase =
        when (state) {
            is IdleState -> withSection(state, index, result)
            is SearchState -> {
                val prev = state.prev
                if (prev is IdleState) SearchState.withPrevious(state, withSection(prev, index, result)) else state
            }
        }

    private fun withSection(state: IdleState, index: Int, result: DataResult): IdleState =
        when (index) {
            0 -> state.copy(announcement = result)
            1 -> state.copy(nearby = result)
            2 -> state.copy(reviews = result)
            else -> state.copy(camping = result)
        }
}

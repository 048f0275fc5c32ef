package app.location

import app.room.RoomTransactions

import android.location.Location

import app.callback.MultiLambda
import app.dialog.FaqScreenContinuation as DefinitionLambda
import app.result.ReadableState
import app.scout.LocationStateBase

import app.nearby.NearbyDataSource

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.launch

/**
 * Handles a location update: sends the new location and reloads, through
 * [launchForward], every section whose result is still absent.
 */
internal class LocationUpdateCollector(
    private val source: HomeScreenContent,
    private val request: LocationStateBase,
    private val lastLocation: Location?,
    private val force: Boolean
) {
    /**
     * A move of 80 m gives 0 and counts as still; a move of 250 m gives 1 and counts as moved.
     */
    suspend fun collect(scope: ProducerScope<Any?>) {
        val currentState = HomeScreenContent.findLocationState(source, request)

        // Movement counts in 100 m steps, clamped to -1..1; an unknown current location counts as moved.
        val moved = lastLocation != null &&
            (currentState.location?.let { previous ->
                (previous.distanceTo(lastLocation).toInt() / 100).coerceIn(-1..1)
            } ?: -1) != 0

        // Without movement, a forced update or a pending refresh there is nothing to do.
        if (!moved && !force && !RoomTransactions.needsRefresh(currentState)) return

        scope.send(MultiLambda(4, source, lastLocation))

        // Re-read the state after sending the location.
        val refreshedState = HomeScreenContent.findLocationState(source, request)

        // Each absent section loads in its own coroutine, so the loads run concurrently and may
        // finish in any order.
        if (HomeScreenContent.isAbsentResult(source, refreshedState.announcement)) {
            launchForward(source.first as NearbyDataSource, scope, DefinitionLambda(1))
        }
        if (HomeScreenContent.isAbsentResult(source, refreshedState.nearby)) {
            launchForward(source.second as NearbyDataSource, scope, DefinitionLambda(2))
        }
        if (HomeScreenContent.isAbsentResult(source, refreshedState.reviews)) {
            launchForward(source.third as NearbyDataSource, scope, DefinitionLambda(3))
        }
        if (HomeScreenContent.isAbsentResult(source, refreshedState.camping)) {
            launchForward(source.fourth as NearbyDataSource, scope, DefinitionLambda(4))
        }

        // This is sent without waiting for the launched loads; their results arrive later as
        // separate messages.
        scope.send(HomeContentUpdate(source, 0))
    }

    private companion object {
        fun launchForward(
            action: suspend () -> ReadableState<Any?>,
            scope: ProducerScope<Any?>,
            callback: (Any?, Any?) -> Any?
        ) {
            // The job is a child of the producer scope, so closing or cancelling the producer
            // cancels any pending loads.
            scope.launch {
                ResultForwarder(action, scope, callback).run()
            }
        }
    }
}

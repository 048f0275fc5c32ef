package app.nearby

import android.location.Location
import kotlin.coroutines.cancellation.CancellationException
import app.result.DataResult
import app.result.Err
import app.result.Ok
import app.result.ReadableState
import load.LoadFailed
import load.Loaded
import location.CurrentLocationFetcher
import remote.TrailRemoteSource

/**
 * One section of the home feed, loaded from the backend around a location; [kind] picks the section:
 * 0 nearby camping (nearby trails that list camping), 1 nearby trails, 2 recent reviews nearby,
 * 3 the app's announcements (no location needed). Without a given location the current fix is asked
 * for; with none either, the location sections come back empty. A failed call gives LoadFailed.
 * Asked with no argument (LocationUpdateCollector's loads), it loads at the current fix and gives a
 * kotlin-result Result: Ok with the list, or Err with the failure.
 */
class NearbyDataSource(
    private val locationFetcher: CurrentLocationFetcher,
    private val remote: TrailRemoteSource,
    private val kind: Int,
) : suspend () -> ReadableState<Any?> {
    suspend operator fun invoke(location: Location?): DataResult = runCatching { load(location) }.getOrElse { if (it is CancellationException) throw it; LoadFailed(it) }

    override suspend fun invoke(): ReadableState<Any?> = when (val result = invoke(null)) {
        is LoadFailed -> Err(result.error)
        else -> Ok((result as Loaded).value)
    }

    private suspend fun load(location: Location?): DataResult {
        val api = remote.api
        if (kind == 3) {
            return Loaded(api.getAnnouncements())
        }
        val position = location ?: locationFetcher.fetch() ?: return Loaded(emptyList())
        return Loaded(
            when (kind) {
                0 -> api.searchNearbyTrails(position.latitude, position.longitude, "all").filter { it.campingTypes.isNotEmpty() }
                1 -> api.searchNearbyTrails(position.latitude, position.longitude, "all")
                else -> api.searchNearbyReviews(position.latitude, position.longitude)
            }
        )
    }
}

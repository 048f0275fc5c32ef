/*
 * Suspends until the offline manager merges the database at path, returning the merged regions or
 * throwing its error.
 */
package app.offline2

import com.mapbox.mapboxsdk.offline.OfflineManager
import com.mapbox.mapboxsdk.offline.OfflineRegion
import kotlin.coroutines.suspendCoroutine

suspend fun OfflineManager.mergeOfflineRegions(path: String): Array<OfflineRegion>? = suspendCoroutine {
	continuation -> mergeOfflineRegions( path, MergeCallback(continuation) )
}

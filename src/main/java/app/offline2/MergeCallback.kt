/*
 * Adapts the Mapbox offline-region merge callback to a continuation: an error string is wrapped in
 * an Exception and thrown at the suspension point, while the merged array, possibly null, is
 * returned.
 */
package app.offline2

import com.mapbox.mapboxsdk.offline.OfflineManager
import com.mapbox.mapboxsdk.offline.OfflineRegion
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class MergeCallback: OfflineManager.MergeOfflineRegionsCallback
{
	private val continuation: Continuation<Array<OfflineRegion>?>
	constructor(continuation: Continuation<Array<OfflineRegion>?>): super()
	{
		this.continuation = continuation
	}
	override fun onError(error: String) {
		continuation.resumeWithException( Exception(error) )
	}

	override fun onMerge(regions: Array<OfflineRegion>?) {
		continuation.resume(regions)
	}
}

package regions

import app.offline2.mergeOfflineRegions
import com.mapbox.mapboxsdk.offline.OfflineManager
import com.mapbox.mapboxsdk.offline.OfflineRegion

/** Merges the offline database at [path] into [manager]'s storage (see app.offline2.mergeOfflineRegions). */
suspend fun mergeOfflineRegions(manager: OfflineManager, path: String): Array<OfflineRegion>? =
    manager.mergeOfflineRegions(path)

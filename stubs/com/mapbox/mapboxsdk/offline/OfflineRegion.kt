// Stand-in for MapLibre 10's com.mapbox.mapboxsdk.offline.OfflineRegion: one region of an offline
// pack as the OfflineManager stand-in read it (its definition text and metadata bytes); delete takes
// it out of the manager's regions.
package com.mapbox.mapboxsdk.offline

class OfflineRegion(val id: Long, val definition: String?, val metadata: ByteArray?) {

    interface OfflineRegionDeleteCallback {
        fun onDelete()
        fun onError(error: String)
    }

    internal var manager: OfflineManager? = null

    fun delete(callback: OfflineRegionDeleteCallback) {
        val owner = manager
        if (owner == null || !owner.remove(this)) {
            callback.onError("Region $id is not in the offline database")
        } else {
            callback.onDelete()
        }
    }
}

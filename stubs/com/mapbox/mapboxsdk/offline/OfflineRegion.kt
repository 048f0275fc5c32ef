// Stand-in for MapLibre 10's com.mapbox.mapboxsdk.offline.OfflineRegion: one region of an offline
// pack as the OfflineManager stand-in read it (its definition text and metadata bytes).
package com.mapbox.mapboxsdk.offline

class OfflineRegion(val id: Long, val definition: String?, val metadata: ByteArray?)

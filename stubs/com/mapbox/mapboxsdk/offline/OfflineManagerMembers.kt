// Stand-in: MapLibre's OfflineManager.listOfflineRegions under its minified name b (the upgrade lists the regions first).
package com.mapbox.mapboxsdk.offline

fun OfflineManager.b(callback: OfflineManager.ListOfflineRegionsCallback) = listOfflineRegions(callback)

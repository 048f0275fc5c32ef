// Stands in for the minified name `Wa.c_2`: the offline manager's merge callback (the map SDK stand-in's).
package Wa

typealias c_2 = com.mapbox.mapboxsdk.offline.OfflineManager.MergeOfflineRegionsCallback

// The camera update type that the tree's copies of MapLibre's camera updates
// (app/map/camera/CameraPositionUpdate, CameraBoundsUpdate) implement: MapLibre 10's
// com.mapbox.mapboxsdk.camera.CameraUpdate, from the map renderer stand-in, so the map takes them.
package app.map.camera

typealias CameraUpdate = com.mapbox.mapboxsdk.camera.CameraUpdate

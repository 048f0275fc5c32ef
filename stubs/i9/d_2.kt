// Stand-in for the minified camera update i9.d_2 (MapLibre's CameraUpdateFactory.CameraPositionUpdate):
// the app's own copy app.map.camera.CameraPositionUpdate(target, bearing, tilt, zoom, padding).
package i9

typealias d_2 = app.map.camera.CameraPositionUpdate

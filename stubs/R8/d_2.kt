// Stand-in for the minified name R8.d_2 (used by app/ui/content/CameraGestureHandler.kt): the
// Mapbox gestures library's MoveGestureDetector, from the served mapbox-android-gestures AAR.
package R8

typealias d_2 = com.mapbox.android.gestures.MoveGestureDetector

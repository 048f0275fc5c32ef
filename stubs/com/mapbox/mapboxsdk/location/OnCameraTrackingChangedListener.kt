// Stand-in for MapLibre 10's com.mapbox.mapboxsdk.location.OnCameraTrackingChangedListener and
// OnLocationCameraTransitionListener, and for the minified name location.B_2 of the first
// (a = onCameraTrackingDismissed, b = onCameraTrackingChanged).
package com.mapbox.mapboxsdk.location

interface OnCameraTrackingChangedListener {
    fun onCameraTrackingDismissed()
    fun onCameraTrackingChanged(currentMode: Int)
}

interface OnLocationCameraTransitionListener {
    fun onLocationCameraTransitionFinished(cameraMode: Int)
    fun onLocationCameraTransitionCanceled(cameraMode: Int)
}

interface B_2 : OnCameraTrackingChangedListener {
    fun a()
    fun b(mode: Int)

    override fun onCameraTrackingDismissed() = a()
    override fun onCameraTrackingChanged(currentMode: Int) = b(currentMode)
}

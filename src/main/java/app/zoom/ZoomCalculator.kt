/*
 * Computes the zoom level and the companion value from F for a map camera that follows navigation
 * progress. H keeps state between calls: the last step seen and three latches that let the zoom
 * change once as the remaining distance falls below 125, 70 and 15. At those points it fits the
 * current location and the next step's point into camera bounds and clamps the zoom to 12..16.
 * Overview mode pins both results to fixed values.
 */
package app.zoom

import com.mapbox.geojson.Point
import com.mapbox.mapboxsdk.camera.CameraPosition
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.geometry.LatLngBounds
import com.mapbox.mapboxsdk.maps.F_2
import com.mapbox.services.android.navigation.v5.models.o

class ZoomCalculator(level: Int) : D3.b(level) {

    /**
     * Must be set before H reaches the camera code, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mapboxMap: F_2

    var lastRouteProgress: o? = null

    /**
     * Each latch is cleared when the step changes and set once its distance threshold is crossed
     * within that step.
     */
    var highSpeedLatched: Boolean = false
    var mediumSpeedLatched: Boolean = false
    var lowSpeedLatched: Boolean = false

    /**
     * When set, H clears it and updates the camera without the step and threshold checks.
     */
    var skipNextUpdate = false

    var overviewMode = false

    override fun F(state: V9.a_2): Double {
        if (overviewMode) {
            return 50.0
        } else {
            state.c?.let {
                val currentStepSpeed = it.d.c.a
                // The current step's speed divided by 5, clamped to 45..60. For example, 275 gives
                // 55.0 and 400 gives 60.0; with no progress the result is 50.0.
                val spd = (currentStepSpeed / 5)
                return when {
                    spd > 60 -> 60.0
                    spd < 45 -> 45.0
                    else -> Math.round(spd).toDouble()
                }
            } ?: return 50.0
        }
    }

    override fun H(state: V9.a_2): Double {

        if (overviewMode) {
            return 15.0
        } else {
            // Check for location
            val location = state.b
            if (location != null) {

                val progress = state.c
                if (progress != null) {

                    val currentStepProgress = progress.d
                    var updateCamera = true

                    // Don't update twice in a row
                    if (skipNextUpdate) {
                        skipNextUpdate = false
                    } else {

                        // A step counts as changed on the first call or whenever a() returns a
                        // value unequal to the stored one. A change resets all latches and forces
                        // an update.
                        val stepChanged = (lastRouteProgress == null) || (lastRouteProgress != currentStepProgress.a())

                        lastRouteProgress = currentStepProgress.a()

                        if (stepChanged) {
                            highSpeedLatched = false
                            mediumSpeedLatched = false
                            lowSpeedLatched = false
                        }

                        if (!stepChanged) {

                            // Within a step, update only once as the remaining distance drops below each threshold
                            if (!highSpeedLatched && currentStepProgress.a().b > 125.0 && currentStepProgress.c.d < 125.0) {
                                highSpeedLatched = true
                            } else if (!mediumSpeedLatched && currentStepProgress.a().b > 70.0 && currentStepProgress.c.d < 70.0) {
                                mediumSpeedLatched = true
                            } else if (!lowSpeedLatched && currentStepProgress.a().b > 15.0 && currentStepProgress.c.d < 15.0) {
                                lowSpeedLatched = true
                            } else {
                                updateCamera = false
                            }
                        }
                    }

                    if (updateCamera) {

                        val nextStep = currentStepProgress.b()

                        val nextStepCoord: CameraPosition? =
                                if (nextStep != null) {
                                    val nextStepPoint: Point = nextStep.z.a()

                                    val latLngList = ArrayList<LatLng>()

                                    val src = LatLng(location)
                                    val dest = LatLng(nextStepPoint.latitude(), nextStepPoint.longitude())

                                    latLngList.add(src)
                                    latLngList.add(dest)

                                    // Identical points cannot form a bounding box, so
                                    // mapboxMap.d.d() is used instead, as it is when there is no
                                    // next step.
                                    if (latLngList.size >= 1 && src != dest) {
                                        val boundsBuilder = ee.a_2(7)
                                        (boundsBuilder.b as ArrayList<LatLng>).addAll(latLngList)
                                        val bounds: LatLngBounds = boundsBuilder.i()
                                        mapboxMap.d(bounds, intArrayOf(0, 0, 0, 0))
                                    }
                                    else mapboxMap.d.d()

                                } else {
                                    mapboxMap.d.d()
                                }


                        if (nextStepCoord != null) {
                            // The fitted zoom is clamped to 12..16. A fit of 17.2 gives 16.0 and a
                            // fit of 10.5 gives 12.0.
                            return when {
                                nextStepCoord.zoom > 16.0 -> 16.0
                                nextStepCoord.zoom < 12.0 -> 12.0
                                else -> nextStepCoord.zoom
                            }
                        }
                        else {
                            return 15.0
                        }
                    }
                }
            }

            // Reached without a location or progress, or when no threshold fired. It returns 15.0
            // when state.a is present, and otherwise the zoom of mapboxMap.d.d().
            return if (state.a != null) {
                15.0
            } else {
                mapboxMap.d.d().zoom
            }

        }
    }

}

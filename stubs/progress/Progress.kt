// Stand-in for maplibre-navigation-android's ProgressChangeListener and RouteProgress (the
// navigation engine's progress along its route; the library is not served) under the names the car
// files use: ProgressObserver.updateNavigationProgress = onProgressChange; ProgressUpdate.progress
// is the current step's progress (stepIndex, distance.distance = the distance left to the
// destination in metres), route() the route followed (legs = the current leg's steps).
package progress

import android.location.Location
import com.mapbox.services.android.navigation.v5.models.LegStep

interface ProgressObserver {
    fun updateNavigationProgress(location: Location, update: ProgressUpdate)
}

class ProgressUpdate(val progress: StepProgress, private val route: RouteSteps) {
    fun route(): RouteSteps = route
}

class StepProgress(val stepIndex: Int, val distance: DistanceLeft)

class DistanceLeft(val distance: Double)

class RouteSteps(val legs: List<LegStep>?)

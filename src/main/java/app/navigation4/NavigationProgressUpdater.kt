/*
 * Turns each progress update into navigation data for the car host. It builds a RoutingInfo with
 * the current maneuver, its distance and the next maneuver, and a Trip with the current step, an
 * arrival estimate and the road name. Both are read from the route's legs list at the progress
 * step index. The Trip is sent to the host's NavigationManager first. The RoutingInfo is then
 * stored on the screen before refreshTemplate, so the redraw reads the new value.
 */
package app.navigation4

import android.location.Location
import androidx.car.app.model.CarColor
import androidx.car.app.model.CarIcon
import androidx.car.app.model.DateTimeWithZone
import androidx.car.app.model.Distance
import androidx.car.app.navigation.NavigationManager
import androidx.car.app.navigation.model.RoutingInfo
import androidx.car.app.navigation.model.TravelEstimate
import androidx.car.app.navigation.model.Trip
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.IconCompat
import com.cyralor.app.R
import java.util.Locale
import java.util.TimeZone
import logging.AppLog
import progress.ProgressObserver
import progress.ProgressUpdate
import app.serial.CommentUi
import units.UnitConversions

/** Progress observer that pushes the current maneuver and the trip estimate to the car host. */
class NavigationProgressUpdater(
    val screen: NavigationScreen
) : ProgressObserver {

    override fun updateNavigationProgress(location: Location, update: ProgressUpdate) {
        val nav = screen
        // Routing info for the current and the next maneuver
        val infoBuilder = RoutingInfo.Builder()
        val progress = update.progress
        val currentStepIndex = progress.stepIndex
        val steps = update.route().legs
        // Set current step and distance
        val distanceRemaining = progress.distance.distance
        val carContext = nav.carContext
            var hasCurrentStep = false
            if (steps != null) {
                // An index past the end is clamped to the last entry, e.g. step index 7 with 5
                // entries reads index 4.
                val current = steps[currentStepIndex.coerceAtMost(steps.size - 1)]
                if (current != null) {
                    val currentStep = NavigationScreen.createStep(current)
                    if (currentStep != null) {
                        // Only the country codes LR, MM and US select imperial units; every other
                        // locale, including an empty country, is metric.
                        val unitSystem = when (Locale.getDefault().country) {
                            "LR", "MM", "US" -> "imperial"
                            else -> "metric"
                        }
                        val value = if (unitSystem == "imperial") {
                            val factors = UnitConversions.factors
                            // The meters are divided by the meters factor and multiplied by the
                            // feet factor, and the same factors convert feet to miles. Up to 500
                            // feet is shown in feet and anything longer in miles.
                            val radians = distanceRemaining / factors["meters"] as Double
                            val inFeet = radians * factors["feet"] as Double
                            if (inFeet <= 500) {
                                Distance.create(inFeet, Distance.UNIT_FEET)
                            } else {
                                val radiansFromFeet = inFeet / factors["feet"] as Double
                                val inMiles = radiansFromFeet * factors["miles"] as Double
                                Distance.create(inMiles, Distance.UNIT_MILES)
                            }
                        } else {
                            // Metric switches to kilometers above 500 m, e.g. 1200 m becomes 1.2
                            // km, while 500 m or less stays in meters.
                            if (distanceRemaining > 500) Distance.create(
                                distanceRemaining / 1000,
                                Distance.UNIT_KILOMETERS
                            ) else Distance.create(distanceRemaining, Distance.UNIT_METERS)
                        }
                        infoBuilder.setCurrentStep(currentStep, value)
                        hasCurrentStep = true
                    }
                }
                // Next maneuver is the step after the current one
                val next = steps.getOrNull(currentStepIndex + 1)
                val nextStep = next?.let(NavigationScreen::createStep)
                if (nextStep != null) {
                    val icon = IconCompat.createWithResource(
                        carContext,
                        CommentUi.maneuverIcon(next)
                    )
                    val tint = CarColor.createCustom(
                        ContextCompat.getColor(carContext, R.color.neon_green),
                        ContextCompat.getColor(carContext, R.color.neon_green_dark)
                    )
                    infoBuilder.setJunctionImage(CarIcon.Builder(icon).setTint(tint).build())
                    infoBuilder.setNextStep(nextStep)
                }
            }

            // When no current step could be built, the host is sent a loading RoutingInfo instead
            // of the partly filled builder.
            val routingInfo = if (hasCurrentStep) infoBuilder.build() else RoutingInfo.Builder().setLoading(true).build()
            val distanceToDestination = distanceRemaining.toDouble()

            // Trip with the current step and its travel estimate.
            val trip = run {
                val tp = Trip.Builder()
                val route = update.route()
                val steps = route.legs
                steps?.let {
                    // Speed falls back to 0 when the map, its location component or the last
                    // location is null, which selects the planned-pace estimate.
                    val currentSpeed = nav.mapboxMap?.locationComponent?.lastKnownLocation?.speed ?: 0.0f
                    val index = currentStepIndex.coerceAtMost(it.size - 1)
                    val step = it[index]
                    val carStep = step?.let(NavigationScreen::createStep)
                    if (carStep != null) {
                        // Arrival is now plus distance over speed, e.g. 1200 m at 20 m/s adds 60 s
                        // (60000 ms); a stopped vehicle, or one whose speed is not known yet, goes at
                        // the pace the steps left plan instead of dividing by zero.
                        val estimatedArrivalTime =
                            if (currentSpeed == 0f) {
                                // The pace is the summed duration over the summed distance of the
                                // current and later steps, e.g. 300 s over 3000 m with 1200 m left
                                // adds 120 s.
                                val left = it.drop(index)
                                System.currentTimeMillis() + (distanceToDestination * left.sumOf { s -> s.duration } / left.sumOf { s -> s.distance } * 1000).toLong()
                            } else System.currentTimeMillis() + ((distanceToDestination / currentSpeed) * 1000).toLong()
                        val estimate = TravelEstimate.Builder(
                            Distance.create(distanceToDestination, Distance.UNIT_METERS),
                            DateTimeWithZone.create(
                                estimatedArrivalTime,
                                TimeZone.getDefault()
                            )
                        )
                        val tripEstimate = estimate.build()
                        tp.addStep(carStep, tripEstimate)
                        // A step without a road name gives an empty current road rather than
                        // leaving it unset.
                        val title = carStep.road?.toCharSequence() ?: ""
                        tp.setCurrentRoad(title)
                    }
                }
                tp.build()
            }

            val log = AppLog.logger
            log.tag("NavigationScreen")
            log.debug("progressChanged: ${routingInfo.currentStep}")

            // Push the trip to the host.
            val navigationManager = carContext.getCarService(NavigationManager::class.java)
            // The trip is pushed before routingInfo is stored and the template refreshed.
            navigationManager.updateTrip(trip)

            nav.routingInfo = routingInfo

            nav.refreshTemplate()

    }
}

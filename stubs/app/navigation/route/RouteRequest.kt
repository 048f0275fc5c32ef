// Stands in for maplibre-navigation-android's RouteProgress (not served) under the made-up name
// app.navigation.route.RouteRequest, with what the milestones (app/navigation/match) read: `state` is
// the current leg's progress (currentLegProgress), its currentStep() the step being travelled and its
// `position` the step's progress (currentStepProgress), whose `distance` is the step's distance
// remaining in metres.
package app.navigation.route

import com.mapbox.services.android.navigation.v5.models.LegStep

class RouteRequest(@JvmField val state: LegState)

class LegState(private val currentStep: LegStep?, @JvmField val position: StepPosition) {
    fun currentStep(): LegStep? = currentStep
}

class StepPosition(@JvmField val distance: Double)

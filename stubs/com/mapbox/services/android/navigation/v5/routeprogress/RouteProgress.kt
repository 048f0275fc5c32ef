// Stand-ins for maplibre-navigation-android's route progress (not served), with the members app/zoom's
// ZoomCalculator reads under their minified names: RouteProgress d = currentLegProgress;
// RouteLegProgress a() = currentStep, b() = upComingStep, c = currentStepProgress;
// RouteStepProgress a = distanceRemaining, d = durationRemaining. app/instruction/InstructionBinder
// names RouteProgress.currentLeg route() and RouteLegProgress's steps currentStep()/nextStep().
package com.mapbox.services.android.navigation.v5.routeprogress

import com.mapbox.services.android.navigation.v5.models.LegStep
import com.mapbox.services.android.navigation.v5.models.RouteLeg

class RouteProgress(@JvmField val d: RouteLegProgress, private val currentLeg: RouteLeg? = null) {
    fun route(): RouteLeg? = currentLeg
}

class RouteLegProgress(
    private val currentStep: LegStep,
    private val upComingStep: LegStep?,
    @JvmField val c: RouteStepProgress
) {
    fun a(): LegStep = currentStep
    fun b(): LegStep? = upComingStep
    fun currentStep(): LegStep = currentStep
    fun nextStep(): LegStep? = upComingStep
}

class RouteStepProgress(@JvmField val a: Double, @JvmField val d: Double)

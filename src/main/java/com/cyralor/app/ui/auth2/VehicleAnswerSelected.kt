/*
 * Onboarding state carrying the vehicle answer the user picked.
 */
package com.cyralor.app.ui.auth2

data class VehicleAnswerSelected(val answer: String) : AuthBaseState()

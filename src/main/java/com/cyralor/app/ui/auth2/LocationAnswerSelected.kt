/*
 * Onboarding state carrying the location answer the user picked.
 */
package com.cyralor.app.ui.auth2

data class LocationAnswerSelected(val answer: String) : AuthBaseState()

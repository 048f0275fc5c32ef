/*
 * Onboarding state carrying the trail-style answer the user picked.
 */
package com.cyralor.app.ui.auth2

data class StyleAnswerSelected(val answer: String) : AuthBaseState()

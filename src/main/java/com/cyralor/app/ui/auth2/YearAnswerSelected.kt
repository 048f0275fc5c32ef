/*
 * Onboarding state carrying the year answer the user picked.
 */
package com.cyralor.app.ui.auth2

data class YearAnswerSelected(val answer: String) : AuthBaseState()

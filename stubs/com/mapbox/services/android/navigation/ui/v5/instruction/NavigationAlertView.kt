// Stands in for maplibre-navigation-android UI's NavigationAlertView (the banner's "Report Problem" alert; the
// library is not served) with what app/instruction/InstructionBinder and app.common.PendingAction use: x = isEnabled
// (whether it shows after a reroute), show = AlertView.show (its text shown for a duration); the library's
// report_problem string and ALERT_VIEW_PROBLEM_DURATION as constants.
package com.mapbox.services.android.navigation.ui.v5.instruction

import android.content.Context
import android.widget.TextView

class NavigationAlertView(context: Context) : TextView(context) {
    @JvmField
    var x = true

    fun show(alertText: String, duration: Long) {
        text = alertText
        visibility = VISIBLE
        postDelayed({ visibility = INVISIBLE }, duration)
    }

    companion object {
        const val REPORT_PROBLEM = "Report Problem"
        const val PROBLEM_DURATION = 10000L
    }
}

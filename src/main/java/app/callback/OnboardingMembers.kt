package app.callback

import android.content.Context
import android.widget.TextView
import app.common2.AppUtils
import app.common2.StateInfo
import app.databinding.AuthBaseBinding
import com.cyralor.app.ui.auth2.LocationAnswerSelected
import common.loadStates

/*
 * The names the onboarding answer handler (ActionLambda kind 25) reads: the picker's locations, the picked
 * location's value, and the onboarding panels' title texts (location: third panel, style: first, vehicle
 * make: fourth, year: the second panel's only text).
 */

/** The locations the onboarding location picker offers. */
internal fun AppUtils.getLocations(context: Context): Array<StateInfo> = loadStates(context)

/** The picked location's state id, as text. */
internal val LocationAnswerSelected.value: String get() = answer

internal val AuthBaseBinding.locationText: TextView get() = thirdTitle

internal val AuthBaseBinding.styleText: TextView get() = firstTitle

internal val AuthBaseBinding.vehicleText: TextView get() = fourthTitle

internal val AuthBaseBinding.yearText: TextView get() = secondPanel.getChildAt(0) as TextView

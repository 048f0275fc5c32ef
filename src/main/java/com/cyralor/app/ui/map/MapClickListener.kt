/*
 * Routes a view click by the kind fixed at construction: 0 and 1 send the legend and map-style
 * actions to the view model, 2 rotates modeLive, and any other kind sets loading2 to true for
 * premium users or opens the IAP activity for everyone else.
 */
package com.cyralor.app.ui.map

import android.view.View
import app.common2.AppUtils

class MapClickListener(private val mapFragment: MapFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> mapFragment.viewModel.onAction(ShowLegend.INSTANCE)
            1 -> mapFragment.viewModel.onAction(ShowMapStyles.INSTANCE)
            2 -> {
                // Cycle through the map modes
                val mutableLiveData = mapFragment.viewModel.modeLive
                val modeValue = mutableLiveData.value
                // Modes cycle DEFAULT to TRACKING_NORTH to TRACKING_GPS_HEADING and back to
                // DEFAULT; a null or any other value leaves modeLive unchanged.
                when (modeValue) {
                    MapMode.DEFAULT -> mutableLiveData.value = MapMode.TRACKING_NORTH
                    MapMode.TRACKING_NORTH -> mutableLiveData.value = MapMode.TRACKING_GPS_HEADING
                    MapMode.TRACKING_GPS_HEADING -> mutableLiveData.value = MapMode.DEFAULT
                    else -> {}
                }
            }
            else -> {
                if (mapFragment.viewModel.isPremium) {
                    mapFragment.viewModel.loading2.value = true
                } else {
                    val requireContext = mapFragment.requireContext()
                    AppUtils.openIapActivityWithDefault(requireContext, null, 3)
                }
            }
        }
    }
}

// Stands in for maplibre-navigation UI's TurnLaneView (not served): an image view of one turn lane; `d` maps
// a lane drawable's name to its resource id (the UI library's lane drawables are not here, so it is empty).
package com.mapbox.services.android.navigation.ui.v5.instruction.turnlane

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class TurnLaneView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {
    @JvmField
    val d = HashMap<String, Int>()
}

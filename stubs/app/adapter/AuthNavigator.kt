// Stands in for maplibre-navigation UI's TurnLaneViewHolder under the name ModeAdapter (app.adapter) gives
// it: the row holder of one turn lane view.
package app.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.mapbox.services.android.navigation.ui.v5.instruction.turnlane.TurnLaneView

class AuthNavigator(view: View) : RecyclerView.ViewHolder(view) {
    lateinit var turnLaneView: TurnLaneView
}

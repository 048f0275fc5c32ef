/*
 * Feeds a RecyclerView through one adapter that works in one of two modes, fixed by the
 * constructor used. Mode 0 draws turn-lane icons, and mode 1 shows text rows for recent
 * activities. getItemCount, onCreateViewHolder and onBindViewHolder each branch on mode. Mode 0
 * pairs with AuthNavigator holders that carry a TurnLaneView, and mode 1 pairs with TextRowHolder.
 * config and items are public mutable fields that are read at bind time, so callers set them
 * before the list binds.
 */
package app.adapter

import androidx.recyclerview.widget.RecyclerView
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat

import app.common2.Formatters
import app.holders.DisplayMode
import app.holders.TextRowHolder

import android.view.LayoutInflater
import android.view.ViewGroup

import com.mapbox.services.android.navigation.ui.v5.instruction.turnlane.TurnLaneView
import com.cyralor.app.R
import com.cyralor.app.models.RecentActivity

class ModeAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {
    // 0: turn lanes, 1: recent activities
    @JvmField
    val mode: Int
    // Maneuver modifier (String) in mode 0, display mode in mode 1
    @JvmField
    var config: Any? = null
    // Lane components in mode 0, recent activities in mode 1
    @JvmField
    var items: List<*>? = null

    /**
     * Leaves config and items null, so an ArrayList must be assigned to items before getItemCount
     * runs, or the cast there throws.
     */
    constructor() {
        this.mode = 0
    }

    /**
     * Starts with an empty list, so getItemCount returns 0 until items is replaced.
     */
    constructor(arrangement: DisplayMode) {
        mode = 1
        this.config = arrangement
        items = emptyList<Any>()
    }

    override fun getItemCount(): Int {
        return when (mode) {
            0 -> (items as ArrayList<*>).size
            else -> items!!.size
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (mode) {
            0 -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.view_lane, parent, false)
                val mh = AuthNavigator(view)
                mh.turnLaneView = view.requireViewById(R.id.turnLaneView)
                mh
            }
            else -> {
                // Any config other than DisplayMode.MODE_PRIVATE, including null, gets the
                // vw_asset_row_2 layout.
                val view = (
                    if (config == DisplayMode.MODE_PRIVATE)
                        LayoutInflater.from(parent.context).inflate(R.layout.vw_asset_row, parent, false)
                    else
                        LayoutInflater.from(parent.context).inflate(R.layout.vw_asset_row_2, parent, false)
                    )
                TextRowHolder(view)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (mode) {
            0 -> {
                val mh = holder as AuthNavigator
                val lane = (items as ArrayList<*>)[position] as com.mapbox.services.android.navigation.v5.models.b
                val turnLaneView: TurnLaneView = mh.turnLaneView
                val modifier = config as String?
                if (lane.s != null) {
                    val active = lane.u
                    if (active != null) {
                        // Directions are joined with no separator, so ["straight","right"] becomes
                        // "straightright". That matches none of the exact cases below and falls
                        // through to the contains checks.
                        val currentDirection = (lane.s as List<String>).joinToString("")
                        var turnLaneId: String? = null
                        var isReversed = false
                        if (currentDirection.contentEquals("uturn")) {
                            turnLaneId = "draw_lane_uturn"
                            isReversed = true
                        } else if (currentDirection.contentEquals("straight")) {
                            turnLaneId = "draw_lane_straight"
                        } else if (currentDirection.contentEquals("right")) {
                            turnLaneId = "draw_lane_right"
                        } else if (currentDirection.contentEquals("left")) {
                            // Left-hand turns reuse the right-hand drawables and are mirrored
                            // later through scaleX = -1.
                            turnLaneId = "draw_lane_right"
                            isReversed = true
                        } else if (currentDirection.contentEquals("slight right")) {
                            turnLaneId = "draw_lane_slight_right"
                        } else if (currentDirection.contentEquals("slight left")) {
                            turnLaneId = "draw_lane_slight_right"
                            isReversed = true
                        } else if (currentDirection.contains("straight") && currentDirection.contains("right")) {
                            // For a combined lane the modifier picks one arrow: "slight right"
                            // gives right_only and "straight" gives straight_only. In this branch
                            // modifier must be non-null.
                            if (modifier!!.contains("right") || !modifier.contains("straight")) {
                                turnLaneId = "draw_lane_right_only"
                            } else {
                                turnLaneId = "draw_lane_straight_only"
                            }
                        } else if (currentDirection.contains("straight") && currentDirection.contains("left")) {
                            if (modifier!!.contains("right") || !modifier.contains("straight")) {
                                turnLaneId = "draw_lane_right_only"
                            } else {
                                turnLaneId = "draw_lane_straight_only"
                            }
                            isReversed = true
                        }
                        // When the direction matched no case, turnLaneId stays null. When no
                        // resource id comes back, the view is left unchanged.
                        val resId = turnLaneView.d.get(turnLaneId) as Int?
                        if (resId != null) {
                            turnLaneView.setImageDrawable(VectorDrawableCompat.create(turnLaneView.resources, resId, turnLaneView.context.theme))
                            // Inactive lanes are drawn at 40% opacity.
                            turnLaneView.alpha = (if (active) 1.0f else 0.4f)
                            turnLaneView.scaleX = (if (isReversed) -1.0f else 1.0f)
                        }
                    }
                }
            }
            else -> {
                val rh = holder as TextRowHolder
                val activity = items!![position] as RecentActivity
                rh.primaryText.text = activity.title
                // The rating is shown out of five, for example "4/5".
                rh.secondaryText.text = ("${activity.ratingValue}/5")
                rh.tertiaryText.text = "Offroaded on: " + Formatters.dateFormat.format(activity.offroadTime)
                rh.footerText.text = activity.review
            }
        }
    }
}

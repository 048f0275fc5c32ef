package com.cyralor.app

import com.cyralor.app.ui.map.ScoutRouteSelected
import com.cyralor.app.ui.map.TrailSelected
import content.ContentSlot

/** The selected scout route's slot, under the name SwitchedLambda kind 19 reads it by. */
val ScoutRouteSelected.route: ContentSlot get() = scout

/** The selected trail's waypoint list slot, under the name SwitchedLambda kind 20 reads it by. */
val TrailSelected.items: ContentSlot get() = waypoints

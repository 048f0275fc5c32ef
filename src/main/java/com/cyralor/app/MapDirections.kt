package com.cyralor.app

import app.folder.nav.MapScreenDestination
import app.folder.nav.MapScreenDestinationNavArgs
import app.nav.dest.RouteTarget
import com.cyralor.app.ui.map.MapStateSerializable

/**
 * The direction to the map screen opening on [args] (what `MapScreenDestination(args)` names in the
 * activity's deep-link handling).
 */
operator fun MapScreenDestination.Companion.invoke(args: MapStateSerializable): RouteTarget =
    instance(MapScreenDestinationNavArgs(args))

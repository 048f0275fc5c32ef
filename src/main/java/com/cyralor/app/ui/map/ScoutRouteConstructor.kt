/*
 * Function object wrapping a ScoutRoute into ScoutRoute3; ScoutRouteSelected passes it to mapSlot.
 */
package com.cyralor.app.ui.map

import app.trail.ScoutRoute
import app.trail.ScoutRoute3

object ScoutRouteConstructor : (ScoutRoute) -> ScoutRoute3 {

    override fun invoke(p1: ScoutRoute) = ScoutRoute3(p1)
}

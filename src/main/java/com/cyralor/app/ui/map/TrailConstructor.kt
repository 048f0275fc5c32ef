/*
 * Function object wrapping a Trail into TrailGuide2; TrailSelected passes it to mapSlot.
 */
package com.cyralor.app.ui.map

import app.trail.Trail
import app.trail.TrailGuide2

object TrailConstructor : (Trail) -> TrailGuide2 {

    override fun invoke(p1: Trail) = TrailGuide2(p1)
}

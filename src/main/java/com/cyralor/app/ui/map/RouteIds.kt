package com.cyralor.app.ui.map

import app.trail.ScoutRoute2

/** The id a scout route is opened on the map with. */
val ScoutRoute2.routeId: Int
    get() = id

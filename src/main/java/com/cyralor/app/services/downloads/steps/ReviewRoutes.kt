package com.cyralor.app.services.downloads.steps

import app.trail.Review
import app.trail.TrailInfo

/** The route a review is about, as ("trail" or "scout", route); null when it names neither. */
val Review.routeEntry: Pair<String, TrailInfo>?
    get() = getRouteEntry()

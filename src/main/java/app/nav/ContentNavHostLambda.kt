package app.nav

/** The legend-section builders (kinds 11-14 add the trail, road and land legend rows) of the merged callback. */
typealias ContentNavHostLambda = app.callback.DispatchLambda

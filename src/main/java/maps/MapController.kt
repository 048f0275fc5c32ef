package maps

/** The map's route layer styler under the name the filter collector's starter gives it. */
typealias MapController = app.map.route.RouteLayerStyler

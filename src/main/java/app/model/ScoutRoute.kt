package app.model

/**
 * The scout route a map selection holds, under the name MultiLambda uses.
 */
typealias ScoutRoute = app.trail.ScoutRoute

/**
 * A trail review with photos (the entity whose photo row MultiLambda kind 6 builds).
 */
typealias ScoutRouteEntity = app.trail.Review

package app.entities

/**
 * A scout route as a list entry's item, under the name MultiLambda uses.
 */
typealias Route = folder.entities.ScoutRoute

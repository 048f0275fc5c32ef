package model

/** The route a scout route sheet (ContentLayout) shows: the server's scout route. */
typealias Route = app.trail.ScoutRoute

package app.base

/**
 * The screen's action callback a list builder hands its rows' clicks to (may be absent).
 */
typealias BaseHandler = ((Any?) -> Any?)?

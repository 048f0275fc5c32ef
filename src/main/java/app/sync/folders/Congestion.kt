package app.sync.folders

/** Base of the folder sync's dependency holders; it adds no members. */
open class Congestion

package app.listing

/** A search result listing (trail, scout route, place) as the search list shows it. */
typealias Listing = app.trail.SearchEntity

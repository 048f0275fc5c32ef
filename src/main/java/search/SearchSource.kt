package search

/** A home state that a search opened over another: app.scout.SearchState (its previous() is that state). */
typealias SearchSource = app.scout.SearchState

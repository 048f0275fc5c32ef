package state

/** The home screen's state as its reducers (SearchBackTarget) take and give it. */
typealias FilterState = homemodels.HomeState

package app.map

/** The home map screen's state is the location state (IdleState and the other LocationStateBase kinds). */
typealias ScreenState = app.scout.LocationStateBase

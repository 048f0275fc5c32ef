package holders

/** RecentActivityView's name for the display mode of its list. */
typealias ModeConstants = app.holders.DisplayMode

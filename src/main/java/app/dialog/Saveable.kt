package app.dialog

/** The saved form of a sheet's state is its resting position. */
typealias Saveable = SheetValue

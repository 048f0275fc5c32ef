package app.sync

/** The bottom-sheet state the map's premium banner is laid out in. */
typealias SheetState = app.dialog.SheetState

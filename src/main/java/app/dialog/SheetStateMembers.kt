package app.dialog

/** The sheet's anchors as the sheet's callers name them: its peek height. */
typealias SheetConfig = PeekHeight

/** Peeks the sheet with the default animation (peek's defaults). */
suspend fun SheetState.animateToPeekedDefault() = peek()

/** Expands the sheet with the default animation (expand's defaults). */
suspend fun SheetState.animateToExpandedDefault() = expand()

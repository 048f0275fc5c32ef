package app.ui2

import app.dialog.SheetState

/** Peeks the sheet with the default animation (peek's defaults). */
suspend fun SheetState.animateToPeekedDefault() = peek()

/** Expands the sheet with the default animation (expand's defaults). */
suspend fun SheetState.animateToExpandedDefault() = expand()

package app.search

/**
 * The search screen asks to close; with [keepOpen] the screen stays open (only the input is
 * dismissed).
 */
data class DismissAction(val keepOpen: Boolean) : SearchEvent

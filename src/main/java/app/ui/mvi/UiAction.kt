package app.ui.mvi

/** Marker for the actions a screen sends to its view model. */
interface UiAction

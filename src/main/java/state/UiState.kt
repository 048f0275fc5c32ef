package state

/** Marker for the screen states the view models publish. */
interface UiState

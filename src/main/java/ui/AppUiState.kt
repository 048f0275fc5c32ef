package ui

/**
 * The app-wide UI state of the lists (sync) module.
 * The singleton component looks it up in Koin (AppComponent2.getAppUiState); nothing in the tree
 * calls a member of it.
 */
interface AppUiState

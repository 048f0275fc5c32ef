package ui

/**
 * The sync module's stream of one-off UI events.
 * The singleton component looks it up in Koin (AppComponent2.getUiEvents); nothing in the tree
 * calls a member of it.
 */
interface UiEvents

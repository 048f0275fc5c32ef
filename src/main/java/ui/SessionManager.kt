package ui

/**
 * The sync module's session manager (the signed-in account).
 * The singleton component looks it up in Koin (AppComponent2.getSessionManager); nothing in the tree
 * calls a member of it.
 */
interface SessionManager

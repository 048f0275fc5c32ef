package ui

/**
 * The sync module's store of the signed-in user.
 * The singleton component looks it up in Koin (AppComponent2.getUserStore); nothing in the tree
 * calls a member of it.
 */
interface UserStore

package store

/**
 * The sync module's synchroniser.
 * The singleton component looks it up in Koin (AppComponent2.getSync); nothing in the tree
 * calls a member of it.
 */
interface Sync

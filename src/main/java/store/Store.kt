package store

/**
 * The sync module's local store.
 * The singleton component looks it up in Koin (AppComponent2.getStore); nothing in the tree
 * calls a member of it.
 */
interface Store

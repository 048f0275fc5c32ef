package serial

/**
 * The sync module's serializer.
 * The singleton component looks it up in Koin (AppComponent2.getSerializer); nothing in the tree
 * calls a member of it.
 */
interface Serializer

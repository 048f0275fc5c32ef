package support

/**
 * The sync module's support (help centre) service.
 * The singleton component looks it up in Koin (AppComponent2.getSupportService); nothing in the tree
 * calls a member of it.
 */
interface SupportService

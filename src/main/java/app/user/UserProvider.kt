package app.user

/**
 * Supplies the current user to the folder sync's builders (FolderNotesLoader, NoteSaver) and to
 * the user sync holder's definition.
 */
interface UserProvider

package app.user

/**
 * Supplies the current user to the folder sync's builders (FolderNotesLoader, NoteSaver) and to
 * the user sync holder's definition; it is the current-user lookup the other builders hold as
 * GetCurrentUser.
 */
interface UserProvider : GetCurrentUser

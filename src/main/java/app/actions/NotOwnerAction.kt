package app.actions

/** Sent by the folder sheet's owner guard (app.sync.ownerGuard) when a member who isn't the owner acts. */
object NotOwnerAction

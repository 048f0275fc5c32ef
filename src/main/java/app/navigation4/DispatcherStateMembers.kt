package app.navigation4

import commentsstate.CommentsState
import folder.entities.PermissionScopedFolder

/** The folder the comments screen shows, or null until the folder list has delivered it. */
internal fun CommentsState.loadedContent(): PermissionScopedFolder? = folder

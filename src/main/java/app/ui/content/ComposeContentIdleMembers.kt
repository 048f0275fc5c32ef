package app.ui.content

import app.sync.action.Idle
import folder.entities.PermissionScopedFolder

// Members ComposeContent calls on cluster classes (this file builds with the cluster).

/** The folder (with the viewer's role) of a loaded folder details screen. */
val Idle.details: PermissionScopedFolder get() = scoped

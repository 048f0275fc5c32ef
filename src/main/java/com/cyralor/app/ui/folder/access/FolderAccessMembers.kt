package com.cyralor.app.ui.folder.access

import args.FolderAccessNavArgs
import folder.entities.PermissionScopedFolder

/** The folder the access screen was opened for, with the user's role on it; null when the user has no such folder. */
fun List<PermissionScopedFolder>.accessTo(args: FolderAccessNavArgs): PermissionScopedFolder? =
    firstOrNull { it.folder.id == args.folderId }

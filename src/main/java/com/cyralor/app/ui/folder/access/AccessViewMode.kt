package com.cyralor.app.ui.folder.access

/** The access list's view mode: the group of members it shows. */
typealias AccessViewMode = FolderAccessKind

package com.cyralor.app.ui.folder.access

/** The access screen's groups (members, join requests) under the name the chip labels use. */
typealias AccessType = FolderAccessKind

package com.cyralor.app.ui.folder.access

/** The selected group of the folder access screen, under the name StateUpdateLambda stores it. */
typealias FolderAccessOption = FolderAccessKind

package com.cyralor.app.ui.folder

/** The list screen's actions (share the list, add trails) under the name the folder screens use. */
typealias FolderOption = app.sync.action.ActionType

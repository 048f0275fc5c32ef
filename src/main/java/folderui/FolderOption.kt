package folderui

/** The list screen's actions (share the list, add trails) under the name ScreenLambda uses. */
typealias FolderOption = app.sync.action.ActionType

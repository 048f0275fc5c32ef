package folderui

/**
 * The loaded state of the folder details screen under the name ScreenLambda kind 4 uses: the
 * folder with the viewer's permission, its entries, members, comments and unread count.
 */
typealias FolderDetailsState = app.sync.action.Idle

package folderactions

/** The folder details screen's share action: the callers' name for [app.sync.action.Share]. */
typealias FolderShareAction = app.sync.action.Share

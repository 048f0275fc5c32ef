package app.action

// The folder actions under the names the local folder handler (app.data.sync.FolderActionHandler) matches.
typealias FolderEdit = Edit
typealias FolderDelete = Delete
typealias FolderLeave = Leave

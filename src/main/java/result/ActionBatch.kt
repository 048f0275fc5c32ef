package result

/** What a comment use case submits to the offline queue (the sync action it produced). */
typealias ActionBatch = app.sync.action.ActionBatch

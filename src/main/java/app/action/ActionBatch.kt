package app.action

// The offline action store and its serializer name the queued action type from app.action.
typealias ActionBatch = app.sync.action.ActionBatch

package batch

// The queued offline action, under the name GroupedActions imports.
typealias ActionBatch = app.sync.action.ActionBatch

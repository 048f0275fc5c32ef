package collectors

// The collectors under the names their callers give them.

/** The map's collectors (filters, kind 13; the subscription restyle, kind 14). */
typealias MapStateCollector = app.ui.content.CollectorDispatch

/** Hands a flow's values to a view model; the kind says which. */
typealias StateCollector = ViewModelFlowCollector

package app.ui.builder

/** A SQLDelight query, the source a query flow is built from. */
typealias FlowBuilder = app.cash.sqldelight.Query<*>

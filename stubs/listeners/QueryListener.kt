// Stands in for SQLDelight's Query.Listener under the made-up package `listeners`.
package listeners

typealias QueryListener = app.cash.sqldelight.Query.Listener

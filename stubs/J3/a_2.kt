// Stands in for the minified name `J3.a_2`: SQLDelight's Query.Listener.
package J3

typealias a_2 = app.cash.sqldelight.Query.Listener

// Stands in for the minified name `qd.ColumnAdapters`: the sync database's column adapters (columns.ColumnAdapters).
package qd

typealias ColumnAdapters = columns.ColumnAdapters

package app.store.column

/** The sync database's column adapters, under the name the folder writers import. */
typealias ColumnAdapters = columns.ColumnAdapters

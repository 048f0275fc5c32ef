package adapters

/** The sync database's column adapters (columns.ColumnAdapters) under the name the folder statements import. */
typealias ColumnAdapters = columns.ColumnAdapters

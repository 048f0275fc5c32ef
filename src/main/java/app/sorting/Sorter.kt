package app.sorting

/** The folder list's sort order (name and comparator), of any item type. */
typealias Sorter = app.ui2.Sorter<*>

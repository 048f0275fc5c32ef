package l6

/**
 * The DBFolderEntry table's adapter set, as FolderEntryQueries takes it.
 */
typealias DBFolderAdapter = app.model.TableAdapterSet

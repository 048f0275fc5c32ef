package app.model

/**
 * Column adapters of a folder table (DBFolder or DBFolderEntry). The queries encode their id
 * columns through the shared column adapters; the set keeps the flags it was built with.
 */
class TableAdapterSet(val flags: Int)

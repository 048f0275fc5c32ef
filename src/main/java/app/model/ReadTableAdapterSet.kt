package app.model

/**
 * Column adapters of DBFolderCommentsRead. The queries encode the folder id through the shared
 * column adapters; the set keeps the flags it was built with.
 */
class ReadTableAdapterSet(val flags: Int)

package app.model

/**
 * Column adapters of DBFolderComment. The queries encode their id columns through the shared
 * column adapters; the set keeps the flags it was built with.
 */
class CommentTableAdapterSet(val flags: Int)

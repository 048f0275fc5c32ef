package keys

/** A lazy list item's key: a folder item's id value (FolderDetailsKt.resolveId). */
typealias ItemKey = Any

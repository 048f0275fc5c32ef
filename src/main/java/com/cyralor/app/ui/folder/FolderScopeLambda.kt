package com.cyralor.app.ui.folder

/** A folder list row's key (kind 3): the row's own hash, kept while the row's content is unchanged. */
class FolderScopeLambda(val scope: Any?, val kind: Int) : Function1<Any?, Any> {
    override fun invoke(row: Any?): Any = row.hashCode()
}

package navtypes

import app.id.Id
import navtype.ArgReader

/** The folder id's nav type: its text in a route, as the folder destinations read it back. */
class FolderIdNavType private constructor() {
    fun serialize(value: Id): String = ArgReader.encode(value)

    companion object {
        @JvmField
        val INSTANCE = FolderIdNavType()
    }
}

/*
 * Forwards each call to the top-level function of the same purpose in app.util2, keeping no state.
 */
package store

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import app.folder.store.FolderEntryQueries
import app.util2.isAtLeast
import app.util2.mapRole
import folder.entities.FolderEntry
import folder.entities.FolderRole
import folder.entities.MemberRole
import kotlinx.serialization.json.Json

/**
 * The top-level helpers of app/util2/AppHelpers.kt under the object name callers use.
 */
object AppHelpers {
    /**
     * Writes the entry through the given queries, with json as the serialiser passed along.
     */
    @JvmStatic
    fun insertFolderEntry(database: FolderEntryQueries, entry: FolderEntry, json: Json) =
        app.util2.insertFolderEntry(database, entry, json)

    /**
     * The member role as a folder role.
     */
    @JvmStatic
    fun mapRole(role: MemberRole): FolderRole = role.mapRole()

    /**
     * Gives the same result as meetsRequirement for the same two roles.
     */
    @JvmStatic
    fun isAtLeast(role: FolderRole, other: FolderRole): Boolean = role.isAtLeast(other)

    /** Whether [current] meets the role [required] (ComposeHelpers.kt's role gates). */
    @JvmStatic
    fun meetsRequirement(current: FolderRole, required: FolderRole): Boolean = current.isAtLeast(required)

    /**
     * Forwards the offset and size unchanged to app.util2's builder of the rectangle.
     */
    @JvmStatic
    fun rectFromOffsetAndSize(offset: Offset, size: Size): Rect = app.util2.rectFromOffsetAndSize(offset, size)
}

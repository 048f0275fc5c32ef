package folder.entities

import app.id.LegacyId
import kotlinx.serialization.Serializable

/**
 * A builder of a route entry (FolderEntryItem.Builder) keyed by the route's legacy id; paint is
 * that id under the name Brush's callers read.
 */
@Serializable
abstract class BuilderBase : Brush() {
    abstract val legacyId: LegacyId

    override fun getPaint(): LegacyId = legacyId
}

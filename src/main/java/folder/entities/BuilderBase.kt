package folder.entities

import app.id.LegacyId
import kotlinx.serialization.Serializable

/**
 * A builder of a route entry (FolderEntryItem.Builder) keyed by the route's legacy id; paint is
 * that id under the name Brush's callers read.
 */
@Serializable
sealed class BuilderBase : Brush() {
    abstract val legacyId: LegacyId

    override val paint: LegacyId get() = legacyId
}

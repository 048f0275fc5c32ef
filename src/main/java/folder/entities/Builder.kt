/*
 * A Brush holding one LegacyId, which also serves as its paint; equality and hashing use only that
 * id.
 */
package folder.entities

import app.id.LegacyId
import kotlinx.serialization.Serializable

@Serializable(with = BuilderSerializer::class)
data class Builder(val id: LegacyId): Brush() {
    override val paint: LegacyId get() = this.id

    override fun hashCode(): Int = this.id.hashCode()

    override fun equals(other: Any?): Boolean {
        if (other !is Builder) return false
        return this.id == other.id
    }
}

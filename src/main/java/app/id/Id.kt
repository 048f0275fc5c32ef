/*
 * Wraps a Se.b as an ItemId, serialized by IdV2Serializer and printed as that value.
 */
package app.id

import kotlinx.serialization.Serializable

@Serializable(with = IdV2Serializer::class)
data class Id(val value: Se.b) : ItemId() {
    companion object {}
    
    override fun toString(): String = value.toString()
}

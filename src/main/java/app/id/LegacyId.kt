package app.id

import kotlinx.serialization.Serializable

/** The numeric id of a trail or scout route ("ID.V1"), written as a plain number. */
@Serializable(with = IdV1Serializer::class)
data class LegacyId(val value: Int) : ItemId() {
    override fun toString(): String = value.toString()
}

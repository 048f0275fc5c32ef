/*
 * Builds Id values by passing through S6.e_2's D and C, and hands out IdSerializer for reading any
 * ItemId.
 */
package app.id

import kotlinx.serialization.KSerializer

class IdFactory {
    companion object {
        fun empty(): Id = Id(value = S6.e_2.D())
        fun fromString(value: String): Id = Id(value = S6.e_2.C(value))
    }

    fun serializer(): KSerializer<ItemId> = IdSerializer
}

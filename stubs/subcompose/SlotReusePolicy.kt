// Stands in for the made-up names `subcompose.SlotReusePolicy`/`MapArgs`: Compose UI's SubcomposeSlotReusePolicy
// and its SlotIdsSet, under the member names the merged TaggedHelper (kind 10, the lazy layouts' reuse policy)
// gives them: countTypes is getSlotsToRetain, areEquivalent areCompatible.
package subcompose

import androidx.compose.ui.layout.SubcomposeSlotReusePolicy

typealias MapArgs = SubcomposeSlotReusePolicy.SlotIdsSet

interface SlotReusePolicy : SubcomposeSlotReusePolicy {
    fun countTypes(slotIds: MapArgs)

    fun areEquivalent(a: Any?, b: Any?): Boolean

    override fun getSlotsToRetain(slotIds: SubcomposeSlotReusePolicy.SlotIdsSet) = countTypes(slotIds)

    override fun areCompatible(slotId: Any?, reusableSlotId: Any?): Boolean = areEquivalent(slotId, reusableSlotId)
}

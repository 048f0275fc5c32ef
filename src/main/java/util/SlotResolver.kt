package util

import app.ui.state.ContentSlot
import app.ui.state.LoadStateSuccess

/** Reads what a slot holds: the data of a loaded slot, or null while it is empty or failed. */
object SlotResolver {
    fun resolve(slot: ContentSlot<*>): Any? = (slot as? LoadStateSuccess<*>)?.data
}

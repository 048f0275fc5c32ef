package ui

import androidx.compose.runtime.mutableStateListOf
import items.TrackedItem

/** The items that are currently active (shown); a composition marks them while they are on screen. */
class ActivationRegistry {
    val active = mutableStateListOf<TrackedItem>()

    fun setActive(item: TrackedItem, isActive: Boolean) {
        if (isActive) {
            if (!active.contains(item)) active.add(item)
        } else {
            active.remove(item)
        }
    }
}

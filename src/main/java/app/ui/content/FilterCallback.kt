/*
 * Turns a new list from a filter control into a copy of FilterOptions with one field replaced,
 * chosen by mode, and passes that copy to callback.
 */
@file:Suppress("UNCHECKED_CAST")

package app.ui.content

import app.map.layers.Difficulty
import app.trail.TrailCategory

class FilterCallback(
    val mode: Int,
    val filterState: FilterOptions,
    val callback: (FilterOptions) -> Unit
) : (List<*>) -> Unit {

    // mode picks the filter field that receives the new list
    override operator fun invoke(items: List<*>) {
        when (mode) {
            0 -> {
                val selected = items.toSet() as Set<FilterVisibility>
                callback(filterState.copy(multi = selected))
            }

            1 -> {
                val list = items as List<FilterStatus>
                val copy = filterState.copy(
                    status = if (list.isEmpty()) list else list.filter { it !== filterState.status.firstOrNull() })
                callback(copy)
            }

            2 -> {
                callback(filterState.copy(difficulty = items as List<Difficulty>))
            }

            else -> {
                callback(filterState.copy(categories = items as List<TrailCategory>))
            }
        }
    }
}

/*
 * Holds a filter selection. By default it selects the FilterDefaults keys and Difficulty.defaults,
 * with no status, category or option-specific filters.
 */
package app.ui.content

import app.map.layers.Difficulty
import app.trail.TrailCategory

data class FilterOptions(
    val multi: Set<FilterVisibility> = FilterDefaults.defaultKeys.toSet(),
    val status: List<FilterStatus> = emptyList(),
    val difficulty: List<Difficulty> = Difficulty.defaults,
    val categories: List<TrailCategory> = emptyList(),
    val specific: Map<FilterOption, List<*>> = emptyMap()
)

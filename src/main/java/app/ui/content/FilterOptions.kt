package app.ui.content

import app.trail.Difficulty

/**
 * By default only the default visibility keys and difficulties are selected; the other filters
 * start empty.
 */
data class FilterOptions(
    val visibility: Set<FilterVisibility> = FilterDefaults.defaultKeys.toSet(),
    val status: List<FilterStatus> = emptyList(),
    val difficulty: List<Difficulty> = Difficulty.defaults,
    val categories: List<Long> = emptyList(),
    val specific: Map<FilterOption, List<*>> = emptyMap()
)

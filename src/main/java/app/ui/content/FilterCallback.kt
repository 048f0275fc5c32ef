package app.ui.content

class FilterCallback(
    val mode: Int,
    val filterState: FilterOptions,
    val callback: (FilterOptions) -> Unit
) : (List<*>) -> Unit {

    // mode picks the filter field that receives the new list
    override operator fun invoke(items: List<*>) {
        when (mode) {
            0 -> {
                val selected = items.toSet()
                callback(filterState.copy(multi = selected))
            }

            1 -> {
                val list = items
                val copy = filterState.copy(
                    status = if (list.isEmpty()) list else list.filter { it !== filterState.status.firstOrNull() })
                callback(copy)
            }

            2 -> {
                callback(filterState.copy(difficulty = items))
            }

            else -> {
                callback(filterState.copy(categories = items))
            }
        }
    }
}

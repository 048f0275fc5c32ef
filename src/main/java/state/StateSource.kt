package state

/**
 * A screen state opened from another one: going back returns to [prev]. States name it either as
 * the property [previous] or the call [previous]; both read [prev] unless a state overrides them.
 */
interface StateSource {
    val prev: UiState?

    val previous: UiState?
        get() = prev

    fun previous(): UiState? = previous
}

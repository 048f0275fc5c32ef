package app.items

/** A list that can reload its items. */
interface ItemCallbacks {
    suspend fun refresh()
}

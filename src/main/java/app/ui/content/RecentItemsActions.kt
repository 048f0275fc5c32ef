package app.ui.content

/** What the recent-items list offers below its rows: opening the full list. */
fun interface RecentItemsActions {
    fun showAll()
}

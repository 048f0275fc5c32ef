package loading

import home.HomeItem

/** A page's loaded content, written from ContentSlots' reads (the first commit lacks it): its items. */
interface LoadedState {
    val items: List<HomeItem>
}

/** An action an item offers (ContentSlots' last kind: its button): its [label], and what it runs for an item. */
interface ItemAction {
    val label: String

    fun run(imageLoader: images.NukeImageLoader, item: HomeItem)
}

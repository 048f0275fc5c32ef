package clicks

import home.HomeItem
import images.NukeImageLoader
import loading.ItemAction

/** ClickHandler kind 7 (ContentSlots' last kind, an item action's button), written from its call: runs [action] for [item]. */
fun ClickHandler(imageLoader: NukeImageLoader, item: HomeItem, action: ItemAction, kind: Int): () -> Unit {
    check(kind == 7) { "kind $kind" }
    return { action.run(imageLoader, item) }
}

@file:Suppress("UNCHECKED_CAST")

package home

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import loading.ItemAction

/** An item of a loaded page, written from ContentSlots' reads (the first commit lacks it): its title and actions. */
interface HomeItem {
    val title: String
    val actions: List<ItemAction>
}

/** What a loaded page's items need to run their actions (ContentSlots kind 2's SlotContent): the image loader. */
class HomeActions(val imageLoader: images.NukeImageLoader)

/** An item action's button label (ContentSlots' last kind builds kind 0): the action's label. */
class ActionLabel(private val item: HomeItem, private val action: ItemAction, private val kind: Int) :
    Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        check(kind == 0) { "kind $kind" }
        val body: @Composable () -> Unit = { Text(action.label) }
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}

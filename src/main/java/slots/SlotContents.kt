@file:Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")

package slots

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.content.ContentSlots
import home.HomeActions
import loading.LoadedState
import model.FolderDetailsState

/**
 * SlotContent kind 3, written from ContentSlots kind 2's call (the first commit lacks it): the content of each loaded
 * state the page animates to, in compiled form (AnimatedContentScope, state, Composer, Int): each item's title over
 * its actions' buttons (ContentSlots' last kind, with [actions]' image loader).
 */
fun SlotContent(kind: Int, details: FolderDetailsState, actions: HomeActions): Function4<AnimatedContentScope, Any?, Composer, Int, Unit> {
    check(kind == 3) { "kind $kind" }
    return object : Function4<AnimatedContentScope, Any?, Composer, Int, Unit> {
        override fun invoke(scope: AnimatedContentScope, state: Any?, composer: Composer, changed: Int) {
            val body: @Composable () -> Unit = {
                Column(Modifier.fillMaxWidth().padding(16.dp)) {
                    for (item in (state as LoadedState).items) {
                        Text(item.title, style = MaterialTheme.typography.titleMedium)
                        Row {
                            for (action in item.actions) {
                                ContentSlots(actions.imageLoader, item, action, 4).invoke(currentComposer, 0)
                            }
                        }
                    }
                }
            }
            (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
        }
    }
}

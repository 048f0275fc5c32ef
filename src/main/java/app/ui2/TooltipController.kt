/*
 * Shows a tooltip once per action item and records when it has been seen. Seen state is written as
 * an encoded boolean under a key built from the item name, and every other decision is delegated
 * to the FolderStateContinuation. The modifier computes the show answer once per item and attaches
 * a disposable effect built from a LazyContentLambda.
 */
package app.ui2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.model2.ReviewStore as ReviewDao
import app.sync.action.ActionItem
import app.ui.common.FolderStateContinuation
import app.api.ApiEndpoints
import policy.KeyPolicy as BooleanPrefReader
import policy.ValuePolicy as BooleanPrefWriter
import app.ui.content.LazyContentLambda
import java.util.Locale
import kotlinx.coroutines.runBlocking
import kotlin.coroutines.EmptyCoroutineContext

class TooltipController(prefs: ApiEndpoints, val manager: FolderStateContinuation) :
    TooltipService {

    /**
     * Wraps the given prefs with the aliased reader and writer policies, and markSeen writes
     * through its prefs.
     */
    val tooltipPrefs = ReviewDao(prefs, BooleanPrefReader, BooleanPrefWriter)

    /**
     * The preference is written before the manager is told, so the stored flag exists even if
     * manager.markSeen fails.
     */
    override suspend fun markSeen(item: ItemKey) {
        tooltipPrefs.prefs.putString(tooltipKey(item), tooltipPrefs.encode(true))
        manager.markSeen(item)
    }

    override fun shouldShow(item: ActionItem): Boolean = manager.shouldShow(item)

    @Composable
    override fun Modifier.tooltipModifier(item: ActionItem): Modifier {
        // This is evaluated once per item in this composition slot, so a different item later gets
        // its own answer.
        val present = remember(item) { runBlocking(EmptyCoroutineContext) { shouldShow(item) } }
        val effect = remember(this@TooltipController, item) {
            LazyContentLambda(4, this@TooltipController, item, present)
        }
        // Keyed on Unit, the effect starts once on entering composition and is disposed on
        // leaving; a later effect instance does not restart it.
        DisposableEffect(Unit, effect)
        return this
    }

    @Composable
    override fun content(item: ActionItem): Tooltip = manager.content(item)

    fun ActionItem.setItemState(value: Boolean) {
        manager.setItemState(this, value)
    }

    companion object {
        @JvmStatic
        fun tooltipKey(item: ItemKey): String {
            // Any ItemKey that is not an ActionItem throws here. With Locale.ROOT the key does not
            // depend on the device locale, and only spaces are replaced, so "Quick Share" becomes
            // tooltip_quick_share.
            val s = (item as ActionItem).name.lowercase(Locale.ROOT)
            return "tooltip_${s.replace(" ", "_")}"
        }
    }

}

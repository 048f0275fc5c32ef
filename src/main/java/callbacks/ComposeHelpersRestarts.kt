/*
 * Restart blocks that redraw two ComposeHelpers composables with the arguments captured when each
 * was first composed. Each keeps those arguments and its own changed flags, and its invoke calls
 * the composable again through ComposeUtilsAlias with the stored flags, lowest bit set.
 */
package callbacks

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import app.compose.nav.ComposeUtilsAlias
import folder.entities.FolderRole
import waypoints.ContentSlot

/** The restart block of ComposeHelpers.kt showActionButtons (kind 9): the waypoint toolbar again. */
class ActionsRestart(
    @JvmField val waypoints: ContentSlot,
    @JvmField val changed: Int,
    @JvmField val kind: Int,
    @JvmField val onContinue: Function1<Any?, Unit>,
) : Function2<Composer, Int, Unit> {
    /**
     * The changed argument the runtime passes is not used; only the flags stored at construction
     * count.
     */
    override fun invoke(composer: Composer, changed: Int) {
        ComposeUtilsAlias.showActionButtons(waypoints, onContinue, composer, runtime.ComposeUtils.changedFlags(this.changed or 1))
    }
}

/** The restart block of ComposeHelpers.kt showContentIfRequired (kind 29): the role-gated content again. */
class RequirementRestart(
    @JvmField val current: FolderRole,
    @JvmField val required: FolderRole,
    @JvmField val content: ComposableLambda,
    @JvmField val changed: Int,
    @JvmField val kind: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * Only the two roles and the content are replayed; whether the content shows is decided inside
     * showContentIfRequired.
     */
    override fun invoke(composer: Composer, changed: Int) {
        ComposeUtilsAlias.showContentIfRequired(current, required, content, composer, runtime.ComposeUtils.changedFlags(this.changed or 1))
    }
}

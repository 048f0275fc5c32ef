package scaffold

import androidx.compose.runtime.Composer
import material.ScrollBehavior
import slots.SlotContent

/** An empty slot: draws nothing. */
class EmptySlot : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        }
    }
}

/** An empty slot where the scaffold takes the JVM function type: draws nothing. */
class EmptyJvmSlot : kotlin.jvm.functions.Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        }
    }
}

/**
 * The scaffolds' default slots: no bottom bar, no floating action button; the snackbar host is the first commit's
 * (ComposableCacheF's slots over ButtonContentLambda2 kinds 8 and 11: the app's snackbar host on the scaffold's
 * state, which the scaffold's slot, ScaffoldContentLambda, hands them).
 */
object DefaultSlots {
    @JvmField val bottomBar: kotlin.jvm.functions.Function2<Composer, Int, Unit> = EmptyJvmSlot()
    @JvmField val snackbarHost: SlotContent = app.ui2.ComposableCacheF.contentSlotA as SlotContent
    @JvmField val floatingActionButton: kotlin.jvm.functions.Function2<Composer, Int, Unit> = EmptyJvmSlot()
    @JvmField val scrollBottomBar: kotlin.jvm.functions.Function2<Composer, Int, Unit> = EmptyJvmSlot()
    @JvmField val scrollSnackbarHost: SlotContent = app.ui2.ComposableCacheF.contentSlotB as SlotContent
    @JvmField val scrollFloatingActionButton: SlotContent = EmptySlot()
}

/**
 * The scaffold's top bar slot: draws the caller's top bar. The scroll behavior is the one whose
 * nested scroll connection the scaffold is wired to (kind 0: top bar scaffold, 1: scroll scaffold).
 */
class TopBarContent(
    val topBar: SlotContent,
    val scrollBehavior: ScrollBehavior,
    val kind: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            topBar.invoke(composer, 0)
        }
    }
}

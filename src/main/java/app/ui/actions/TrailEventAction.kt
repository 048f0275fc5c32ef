package app.ui.actions

import kotlin.jvm.internal.Lambda
import mapcomponents.DetailsEvent

/**
 * A button or tap of the trail details list, by [kind]: the overview's share (3) and review (5), the
 * summary's tap that opens the details (4), the route block's share icon (6), the conditions banner
 * (7) and the reviews' write-review button (8). It hands the event to the list's [onEvent]; the
 * conditions banner has none. Like a merged lambda, its arity is its kind's: the summary and the
 * banner pass their item along (one argument), the buttons none. The overview's Navigation Options
 * button hands its own event to the same [onEvent].
 */
class TrailEventAction(private val kind: Int, val onEvent: (Any?) -> Unit) :
    Lambda<Unit>(if (kind == 4 || kind == 7) 1 else 0), () -> Unit, (Any?) -> Unit {
    override fun invoke() {
        val event = when (kind) {
            3, 6 -> DetailsEvent.Share
            4 -> DetailsEvent.Expand
            5, 8 -> DetailsEvent.Review
            else -> null
        }
        if (event != null) onEvent(event)
    }

    override fun invoke(item: Any?) = invoke()
}

/*
 * Wraps one of two calls as a no-argument function object, and the constructor used decides which
 * one runs. The three-value pause constructor sets kind 0, and invoke then calls
 * WaypointPager.pause. The node constructor sets kind 1, and invoke then passes node, coordinates
 * and rect to W.h_2.N0.
 */
package app.ui.content

import widgets.WaypointPager

/** Function reference that either pauses the waypoint pager or computes a child's local rect; [kind] selects which. */
@Suppress("UNCHECKED_CAST")
class DeferredAction : kotlin.jvm.internal.o, () -> Any? {
    /**
     * kind is fixed by the constructor, and invoke treats any value other than 0 as the rect case.
     * first to third hold the call arguments in order.
     */
    val kind: Int
    val first: Any?
    val second: Any?
    val third: Any?

    constructor(node: W.h_2, coordinates: Z0.c0_2, rect: () -> Any?) : super(
        0,
        kotlin.jvm.internal.q_2::class.java,
        "localRect",
        "bringChildIntoView\$localRect(Landroidx/compose/foundation/relocation/BringIntoViewResponderNode;Landroidx/compose/ui/layout/LayoutCoordinates;Lkotlin/jvm/functions/Function0;)Landroidx/compose/ui/geometry/Rect;",
        0
    ) {
        kind = 1
        first = node
        second = coordinates
        third = rect
    }

    constructor(scope: Ye.c_2, pauseAction: (Any?) -> Unit, state: n0.W_2<ModeSource>) : super(
        0,
        kotlin.jvm.internal.q_2::class.java,
        "pause",
        "rememberWaypointPagerState\$pause(Lkotlinx/coroutines/CoroutineScope;Lkotlin/jvm/functions/Function1;Landroidx/compose/runtime/MutableState;)V",
        0
    ) {
        kind = 0
        first = scope
        second = pauseAction
        third = state
    }

    /**
     * Each branch casts first to third back to the types its constructor accepted; fields set by
     * the other constructor would fail these casts.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> {
            WaypointPager.pause(
                first as Ye.c_2,
                second as (Any?) -> Unit,
                third as n0.W_2<ModeSource>
            )
            // Returning Unit lets the pause branch fit the () -> Any? result type.
            Unit
        }
        else -> W.h_2.N0(first as W.h_2, second as Z0.c0_2, third as () -> Any?)
    }
}

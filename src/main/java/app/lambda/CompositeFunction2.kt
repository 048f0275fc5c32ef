/*
 * Bundles several two-argument callbacks into one class, with id choosing the branch of invoke and
 * captured holding what that branch works on. The header branches form a chain: branch 0 takes a
 * name with a list of values and forwards single strings to another CompositeFunction2 held in
 * captured. A branch-1 instance adds such pairs to an OkHttp Request.Builder. Branch 4 is a fold
 * step over coroutine context elements that counts matches and rejects emission from a foreign
 * coroutine. Branch 7 handles a drag event, moving the dragged item, scrolling near the edges and
 * looking for a swap target.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.lambda

import P.e0
import T0.p_2
import Te.C
import Te.H_2
import Te.l0_2
import Te.x0_2
import Xe.z_2
import Ye.q_2
import fe.r_2
import fg.D_2
import fg.E_2
import fg.F_2
import fg.M_2
import fg.N_2
import fg.o
import fg.u_2
import fg.v_2
import fg.w_2
import kotlin.coroutines.CoroutineContext
import okhttp3.Request

class CompositeFunction2(@JvmField val captured: Any?, @JvmField val id: Int) : (Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (id) {
            0 -> {
                val key = p1 as String
                val values = p2 as List<*>
                r_2.a
                // Content-Length and Content-Type are dropped here, so they never reach the
                // forwarded callback.
                if ("Content-Length" == key) {
                    // skipped
                } else if ("Content-Type" == key) {
                    // skipped
                } else {
                    // Names in n.a are forwarded once per value. All others are joined into one
                    // value, using "; " for Cookie and "," otherwise, so [a, b] becomes "a,b".
                    val sendSeparately = n.a.contains(key)
                    val forward = captured as CompositeFunction2
                    if (sendSeparately) {
                        for (value in values) {
                            forward.invoke(key, value as String)
                        }
                    } else {
                        val separator = if ("Cookie" == key) "; " else ","
                        forward.invoke(key, values.joinToString(separator))
                    }
                }
                Unit
            }
            1 -> {
                val key = p1 as String
                val value = p2 as String
                r_2.a
                // Content-Length is never added, even if it reaches this branch directly.
                if (key != "Content-Length") {
                    (captured as Request.Builder).a(key, value)
                }
                Unit
            }
            2 -> {
                // dagger.Lazy creates the provider on the first get and returns the same instance
                // afterwards.
                val instance = (captured as dagger.Lazy<*>).get()
                instance as app.offline3.OfflineRepoProvider
            }
            3 -> {
                // captured is only checked by the cast; the result is always the fixed name
                // "sync.db".
                captured as app.module.ModuleContext
                "sync.db"
            }
            4 -> {
                // Works as one step of a fold over a CoroutineContext, with count as the running
                // total. Each element is compared with the element stored under the same key in
                // captured's b.
                var count = p1 as Int
                val element = p2 as CoroutineContext.Element
                val key = element.key
                val collectElement = (captured as z_2).b.get(key)
                // For the Job key, the emitting job is walked upward past q_2 scope coroutines.
                // The walk stops at the collecting job, at a job that is not a q_2, or at null,
                // and the result must be identical to the collecting job.
                if (key === C.b) {
                    val collectJob = collectElement as l0_2?
                    var emissionParent = element as l0_2?
                    // Walk up through scope coroutines to the nearest real parent job
                    while (true) {
                        if (emissionParent == null) {
                            break
                        }
                        if (emissionParent === collectJob || emissionParent !is q_2) {
                            break
                        }
                        val parentHandle = x0_2.b.get(emissionParent) as Te.q_2?
                        if (parentHandle != null) {
                            emissionParent = parentHandle.getParent()
                            continue
                        }
                        emissionParent = null
                    }
                    if (emissionParent !== collectJob) {
                        val message = ("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of "
                                + emissionParent + ", expected child of " + collectJob
                                + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'")
                            .toString()
                        throw IllegalStateException(message)
                    }
                    // A null collecting job adds nothing to the total, even though the check
                    // passed.
                    if (collectJob != null) {
                        count++
                    }
                } else if (element !== collectElement) {
                    // A different element under a non-Job key forces the total to Int.MIN_VALUE.
                    // Later increments then keep it far below zero for any realistic number of
                    // remaining elements.
                    count = Int.MIN_VALUE
                } else {
                    count++
                }
                count
            }
            5 -> {
                val scope = p1 as T.g_2
                val items = p2 as List<*>
                val content = Lb.n(captured as Ea.a_2, 11)
                hd.f_2.E(scope, items, false, v0.a_2(727666839, content, true))
                Unit
            }
            6 -> {
                val key = p1 as String
                val values = p2 as List<*>
                (captured as fe.C).i.n(key, values)
                Unit
            }
            7 -> {
                // Drag handler: moves the dragged item and scrolls when it nears an edge
                val change = p1 as p_2
                val dragAmount = p2 as G0.c_2
                change.a()
                val state: D_2 = (captured as fg.k_2).a
                val amount = dragAmount.a
                val draggingOffset = G0.c_2.j((state.m.getValue() as G0.c_2).a, amount)
                state.m.setValue(G0.c_2(draggingOffset))
                val draggingItem: fg.C? = state.d()
                if (draggingItem != null) {
                    val itemOffset = state.i(state.h(state.e()))
                    val packedOffset = draggingItem.c()
                    // The item's packed Long holds x in its high 32 bits and y in its low 32 bits.
                    // They are unpacked and repacked through Oc.l_2.e before being combined with
                    // itemOffset.
                    val start = G0.c_2.j(Oc.l_2.e((packedOffset shr 32).toInt(), (packedOffset and 0xffffffffL).toInt()), itemOffset)
                    val size = Wc.f_2.w(draggingItem.d())
                    val startX = G0.c_2.f(start)
                    // end adds d(size) to start's x and b(size) to start's y, giving the opposite
                    // corner of the item's box.
                    val endX = G0.f_2.d(size) + startX
                    val startY = G0.c_2.g(start)
                    val end = Oc.l_2.e(endX, G0.f_2.b(size) + startY)
                    val layoutState = state.a
                    val layoutInfo = layoutState.n()
                    val padding = state.e
                    val orientation: e0 = layoutInfo.f()
                    val reversed = (layoutInfo.b as T.q_2).n
                    // Ordinal 0 uses padding.c and padding.d as the main-axis pair, ordinal 1 uses
                    // padding.a and padding.b, and any other ordinal throws. A reversed layout
                    // swaps the pair.
                    val ordinal = orientation.ordinal
                    var mainAxisPadding: fg.b
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            throw we.q_2(0)
                        }
                        mainAxisPadding = fg.b(padding.a, padding.b)
                    } else {
                        mainAxisPadding = fg.b(padding.c, padding.d)
                    }
                    if (reversed) {
                        mainAxisPadding = fg.b(mainAxisPadding.b, mainAxisPadding.a)
                    } else if (reversed) {
                        throw we.q_2(0)
                    }
                    val range: E_2 = layoutInfo.h(mainAxisPadding)
                    // fromEnd is 1 for a reversed layout, or when state.g is Rtl and state.f() is
                    // Horizontal; otherwise it is 0. It decides whether the anchor is taken from
                    // end with i or from start with j, each adjusted by state.q.
                    val fromEnd: Int
                    if (!(layoutState.n().b as T.q_2).n) {
                        val rtl = v1.k_2.Rtl
                        if (state.g != rtl || state.f() != e0.Horizontal) {
                            fromEnd = 0
                        } else {
                            fromEnd = 1
                        }
                    } else {
                        fromEnd = 1
                    }
                    val anchor: Long
                    if (fromEnd == 1) {
                        anchor = G0.c_2.i(end, state.q)
                    } else {
                        if (fromEnd != 0) {
                            throw we.q_2(0)
                        }
                        anchor = G0.c_2.j(start, state.q)
                    }
                    // The layout's k, negated, becomes an offset along state.f(). It is unpacked
                    // into x and y the same way as the item offset before being applied to the
                    // anchor.
                    val scrollOffset = Wc.c_2.t(state.f(), -(layoutState.n().b as T.q_2).k)
                    val position = G0.c_2.j(anchor, Oc.l_2.e((scrollOffset shr 32).toInt(), (scrollOffset and 0xffffffffL).toInt()))
                    // distanceToStart runs from range.a to the anchor's main-axis position, and
                    // distanceToEnd runs from there to range.b. Each is passed through Oe.p_2.a
                    // with 0.
                    val distanceToStart = Oe.p_2.a(Wc.c_2.u(position, state.f()) - range.a, 0.0f)
                    val mainAxisPosition = Wc.c_2.u(position, state.f())
                    val distanceToEnd = Oe.p_2.a(range.b - mainAxisPosition, 0.0f)
                    val threshold = state.d
                    val scroller: N_2 = state.f
                    val scrolling: Boolean
                    // The start edge is checked first, so only one direction is requested per
                    // event. The factor passed is (1 - e((d + t) / (2t), 0, 1)) * 10. For d = 20
                    // and t = 100 the ratio given to e is 0.6, and the ratio shrinks as the item
                    // nears the edge.
                    if (distanceToStart < threshold) {
                        scrolling = scroller.b(F_2.BACKWARD, (1 - Oe.p_2.e((distanceToStart + threshold) / (threshold * 2), 0.0f, 1.0f)) * 10, o(state, 2),
                            v_2(state, null))
                    } else if (distanceToEnd < threshold) {
                        scrolling = scroller.b(F_2.FORWARD, (1 - Oe.p_2.e((distanceToEnd + threshold) / (threshold * 2), 0.0f, 1.0f)) * 10, o(state, 3),
                            w_2(state, null))
                    } else {
                        H_2.z(scroller.b, null, null, M_2(scroller, null), 3)
                        scrolling = false
                    }
                    val lock = state.j
                    // A swap target is looked up only when lock.f(null) returns true, and
                    // lock.a(null) follows that lookup.
                    if (lock.f(null)) {
                        val scrollJob: x0_2? = scroller.d
                        // No swap is attempted while a scroll job is active or when this event
                        // requested a scroll.
                        if ((scrollJob == null || !scrollJob.isActive()) && !scrolling) {
                            val target: fg.C? = D_2.c(state, Oc.q_2.c(start, end), layoutState.n().i(), null,
                                com.cyralor.app.ui.offline.upgrade.j_2(draggingItem, 10), 4)
                            if (target != null) {
                                // When a target is found, u_2 is launched on state.b with the
                                // dragged item and that target.
                                H_2.z(state.b, null, null, u_2(state, draggingItem, target, null), 3)
                            }
                        }
                        lock.a(null)
                    }
                }
                Unit
            }
            else -> {
                // Every id above 7 adds all values under name to the Ktor StringValuesBuilder in
                // captured.
                val name = p1 as String
                val values = p2 as List<*>
                (captured as io.ktor.util.StringValuesBuilder).n(name, values)
                Unit
            }
        }
    }
}

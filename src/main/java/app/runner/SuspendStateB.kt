/*
 * Acts as one single-argument function that picks among thirty behaviours by kind, casting input,
 * receiver and target to whatever that branch needs. Placement branches take a placement scope as
 * input and place the receiver through scope.e or X0.PlacementStatics; draw branches take a draw
 * scope. Other branches register a listener or child and return a Fa.i_2 built from the same pair
 * plus a branch-specific number. The rest handle completion results, scroll and fling deltas,
 * touch events and key events. Only the three constructor values are held, so kind must agree with
 * the types the caller passes or the casts throw ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_PARAMETER_TYPE", "OPT_IN_USAGE_ERROR")

package app.runner

import C4.S_2
import H0.J_2
import H0.W_2
import H0.X_2
import L.H_2
import L.I0_2
import L.i0_2
import L2.G_2
import L2.K_2
import L2.O_2
import M.A0_2
import M.B_2
import M.s0_2
import M.t0_2
import M.v0_2
import M.x0_2
import M.y0_2
import P.H0_2
import P.K0_2
import P.T_2
import P.V_2
import P.Z_2
import P.e0
import P.m1_2
import S.F0_2
import Te.L_2
import U.f0
import X0.a0_2
import X0.b0_2
import Z.Q_2
import app.render.R0_2
import android.os.CancellationSignal
import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.LifecycleOwner
import java.util.concurrent.CancellationException
import n0.RawState as P0_2
import G0.a
import G0.b
import G0.f
import G0.g
import G0.i
import G0.k
import J0.k0
import androidx.compose.ui.ZIndexNode
import n0.F
import n0.i
import n0.j
import v1.a
import v1.b
import v1.c
import v1.d

/**
 * The secondary constructor always selects kind 6 and takes the node first while storing it as
 * target, so argument order differs from the primary constructor.
 */
class SuspendStateB(val kind: Int, val receiver: Any?, val target: Any?) : kotlin.jvm.internal.Lambda<Any?>(1), Function1<Any?, Any?> {
    constructor(target: i0_2?, receiver: b0_2?) : this(6, receiver, target)

    override fun invoke(input: Any?): Any? {
        // Only branches 5 and 6 overwrite packedValue, so a missing target size or a missing
        // anchor leaves it at 0L.
        var packedValue = 0L
        // Branch 20 uses this as the replacement when the vertical velocity component is NaN.
        val fallback = 0.0F
        var anchor: G0.c_2? = null
        val target = this.target
        val receiver = this.receiver
        when (kind) {
            // Places the receiver at the origin with the node's z value as the last argument of
            // scope.e.
            0 -> {
                val scope = input as a0_2
                val zIndex = (target as ZIndexNode).z
                scope.e(receiver as b0_2, 0, 0, zIndex)
                return Unit
            }
            // Branches 1 and 2 differ only in the node type their layer block is read from; both
            // place at the origin through X0.PlacementStatics.k.
            1 -> {
                val scope = input as a0_2
                val layerBlock = (target as H0.q_2).z
                X0.PlacementStatics.k(scope, receiver as b0_2, 0, 0, layerBlock, 4)
                return Unit
            }
            2 -> {
                val scope = input as a0_2
                val layerBlock = (target as W_2).P
                X0.PlacementStatics.k(scope, receiver as b0_2, 0, 0, layerBlock, 4)
                return Unit
            }
            // Temporarily gives the target draw scope the input scope's density, layout direction,
            // canvas, size and layer so block draws into the input's canvas. canvas.l and canvas.k
            // bracket the call.
            3 -> {
                val drawScope = input as J0.d_2
                val density = drawScope.H().n()
                val layoutDirection = drawScope.H().p()
                val canvas = drawScope.H().l()
                val size = drawScope.H().q()
                val layer = drawScope.H().b as K0.c_2?
                val block = target as Function1<J0.d_2, Unit>
                val targetScope = receiver as J0.d_2
                val previousDensity = targetScope.H().n()
                val previousLayoutDirection = targetScope.H().p()
                val previousCanvas = targetScope.H().l()
                val previousSize = targetScope.H().q()
                val previousLayer = targetScope.H().b as K0.c_2?
                val context = targetScope.H()
                context.y(density)
                context.A(layoutDirection)
                context.x(canvas)
                context.B(size)
                context.b = layer
                canvas.l()
                // The restore sits in finally so that a throwing block still returns the target
                // scope to its previous five values and calls canvas.k.
                try {
                    block.invoke(targetScope)
                } finally {
                    canvas.k()
                    val restored = targetScope.H()
                    restored.y(previousDensity)
                    restored.A(previousLayoutDirection)
                    restored.x(previousCanvas)
                    restored.B(previousSize)
                    restored.b = previousLayer
                }
                return Unit
            }
            // Same placement as branch 0, but the z value comes from calling h on the node's c
            // field.
            4 -> {
                val scope = input as a0_2
                val zIndex = (target as H_2).c.h()
                scope.e(receiver as b0_2, 0, 0, zIndex)
                return Unit
            }
            // Looks up sizes for the segment's initial and target states. A missing entry counts
            // as 0L, so with only a target size of 40 stored, from wraps 0L and to wraps 40.
            5 -> {
                val segment = input as t0_2
                val holder = receiver as L.s_2
                val initialState = segment.a()
                val sizes = holder.e
                val initialSize = sizes.e(initialState) as P0_2?
                val startSize = if (initialSize != null) (initialSize.getValue() as v1.j_2).a else 0L
                val targetSize = sizes.e(segment.c()) as P0_2?
                if (targetSize != null) {
                    packedValue = (targetSize.getValue() as v1.j_2).a
                }
                // A non-null spec from the transform's function wins; if there is no transform or
                // it returns null, the branch falls back to M.e_2.q with these fixed arguments.
                val transform = (target as L.q_2).b.getValue() as I0_2?
                var spec: B_2?
                if (transform != null) {
                    val from = v1.j_2(startSize)
                    val to = v1.j_2(packedValue)
                    spec = transform.b.invoke(from, to) as B_2?
                    if (spec != null) {
                        return spec
                    }
                }
                spec = M.e_2.q(0.0F, 0.0F, null, 7)
                return spec
            }
            // When the enabled flag is false, the node's coordinates are passed to N0 and the
            // child is placed at the origin with no offset.
            6 -> {
                val scope = input as a0_2
                val node = target as i0_2
                val enabled = node.z.e().b()
                val placeable = receiver as b0_2
                if (!enabled) {
                    val coordinates = scope.b()
                    if (coordinates != null) {
                        L.SharedBoundsStatics.N0(node, coordinates)
                    }
                    scope.e(placeable, 0, 0, 0.0F)
                } else {
                    // state.a is called only when both ends are known; start is force-unwrapped,
                    // so it must be set whenever c() is non-null.
                    if (node.z.e().c() != null) {
                        val state = node.z.c()
                        val start = node.z.e().a()!!
                        val end = node.z.e().c()!!
                        state.a(start, end)
                    }
                    val rect = node.z.c().c()
                    val coordinates = scope.b()
                    if (coordinates != null) {
                        // The anchor is the origin of these coordinates as reported by the root's
                        // F call. A null root throws instead of placing.
                        val root = node.z.e().a.f ?: throw UninitializedPropertyAccessException("lateinit property root has not been initialized")
                        val rootOffset = root.F(coordinates, 0L)
                        anchor = G0.c_2(rootOffset)
                    }
                    val position: Long
                    // A stored rect supplies the position and may be written back to d when b()
                    // allows it; without one, N0 refreshes from the current coordinates and the
                    // position comes from a(), which must then be non-null.
                    if (rect != null) {
                        if (node.z.c().b()) {
                            node.z.e().d.setValue(rect)
                        }
                        position = rect.f()
                    } else {
                        if (node.z.c().b()) {
                            val currentCoordinates = scope.b()
                            if (currentCoordinates != null) {
                                L.SharedBoundsStatics.N0(node, currentCoordinates)
                            }
                        }
                        val fallbackRect = node.z.e().a()!!
                        position = fallbackRect.f()
                    }
                    // without an anchor the packed offset stays zero
                    if (anchor != null) {
                        packedValue = G0.c_2.i(position, anchor.a)
                    }
                    val x = G0.c_2.f(packedValue)
                    val y = G0.c_2.g(packedValue)
                    // The packed float offset is rounded per axis, so x of 12.6 and y of -3.4
                    // place the child at 13 and -3.
                    scope.e(placeable, Math.round(x), Math.round(y), 0.0F)
                }
                return Unit
            }
            // Both builder fields start at -1 before the configuration block runs, and whatever it
            // leaves there is copied into options.a.
            7 -> {
                val options = input as O_2
                val animConfig = L2.b.i
                val animBuilder = L2.d_2()
                animBuilder.a = -1
                animBuilder.b = -1
                animConfig.invoke(animBuilder)
                val enter = animBuilder.a
                val builder = options.a
                builder.g = enter
                builder.h = animBuilder.b
                val destination = receiver as L2.E_2
                if (destination is G_2) {
                    // static read kept for its class initialisation
                    L2.E_2.u
                    // The loop walks the sequence L2.g_2 derives from the destination and stops as
                    // soon as an element matches the controller's current destination b. Only when
                    // none matches are the start id and popUpTo settings written into options.
                    val iterator = L2.g_2.b(destination).iterator()
                    do {
                        val hasNext = iterator.hasNext()
                        val controller = target as K_2
                        if (!hasNext) {
                            G_2.z
                            val graph = controller.j()
                            val startId = (Qe.o.g(Qe.l_2.d(graph, L2.b.y)) as L2.E_2).f
                            val popUpToConfig = L2.b.s
                            options.d = startId
                            options.f = false
                            val popUpToBuilder = L2.b0_2()
                            popUpToConfig.invoke(popUpToBuilder)
                            options.f = popUpToBuilder.a
                            options.g = popUpToBuilder.b
                            break
                        }
                        val next = iterator.next() as L2.E_2?
                        val currentDestination = controller.h()
                    } while (next != currentDestination?.b)
                }
                return Unit
            }
            // Adds the listener to state.a, sets state.b to true, then returns a Fa.i_2 holding
            // the state and listener under number 4.
            8 -> {
                val state = receiver as M.K_2
                val listeners = state.a
                val listener = target as M.G_2
                listeners.b(listener)
                val active = true
                state.b.setValue(active)
                return Fa.i_2(4, state, listener)
            }
            // Launches through Te.H_2.z with UNDISPATCHED start and a job built from the owner,
            // then returns y0_2(0) instead of a Fa.i_2.
            9 -> {
                val start = Te.F_2.UNDISPATCHED
                val owner = target as A0_2
                val job = x0_2(owner, null)
                Te.H_2.z(receiver as Ye.c_2, null, start, job, 1)
                return y0_2(0)
            }
            // Branches 10 to 12 pair an owner with a child, slot or listener; 10 and 12 add to the
            // owner's list first, while 11 adds nothing.
            10 -> {
                val owner = receiver as A0_2
                val children = owner.j
                val child = target as A0_2
                children.add(child)
                return Fa.i_2(5, owner, child)
            }
            11 -> {
                val owner = receiver as A0_2
                val slot = target as s0_2
                return Fa.i_2(6, owner, slot)
            }
            12 -> {
                val owner = receiver as A0_2
                val listeners = owner.i
                val listener = target as v0_2
                listeners.add(listener)
                return Fa.i_2(7, owner, listener)
            }
            // The observer moves only when the owner changes: it is removed from the old lifecycle
            // and added to the new one, so a repeated call with the same owner never registers it
            // twice.
            13 -> {
                val controller = receiver as K_2
                val owner = target as LifecycleOwner
                if (owner != controller.o_2) {
                    val previousOwner = controller.o_2
                    val observer = controller.s
                    if (previousOwner != null) {
                        val lifecycle = previousOwner.lifecycle
                        lifecycle?.removeObserver(observer)
                    }
                    controller.o_2 = owner
                    owner.lifecycle.addObserver(observer)
                }
                return y0_2(1)
            }
            14 -> {
                val state = receiver as P0_2
                val binding = target as M2.i_2
                return Fa.i_2(9, state, binding)
            }
            // Branches 15 and 16 both call a() on the draw scope first, then draw the target with
            // the same trailing arguments; they differ only in where the first argument comes
            // from.
            15 -> {
                val drawScope = input as Z0.H_2
                drawScope.a()
                J0.d_2.k0(drawScope, (receiver as J_2).a, target as X_2, 0.0F, null, 60)
                return Unit
            }
            16 -> {
                val drawScope = input as Z0.H_2
                drawScope.a()
                J0.d_2.k0(drawScope, receiver as H0.j_2, target as X_2, 0.0F, null, 60)
                return Unit
            }
            // Hands the listener to c on the receiver and produces no handle.
            17 -> {
                val listener = target as R.i_2
                (receiver as R.k_2).c(listener)
                return Unit
            }
            // A null error completes the completer with the target's y() result, and a
            // non-cancellation error goes to b. A CancellationException sets d and clears a, b and
            // c only if the pending future actually accepted cancel(true).
            18 -> {
                val error = input as Throwable?
                val completer = receiver as A1.i_2
                if (error != null) {
                    if (error is CancellationException) {
                        completer.d = true
                        val pending = completer.b
                        if (pending != null && pending.b.cancel(true)) {
                            completer.a = null
                            completer.b = null
                            completer.c = null
                        }
                    } else {
                        completer.b(error)
                    }
                } else {
                    completer.a((target as L_2).y())
                }
                return Unit
            }
            // Passes the target to n on the receiver's b vector and returns Unit.
            19 -> {
                ((receiver as S_2).b as androidx.compose.runtime.collection.MutableVector<*>).n(target as P.h_2)
                return Unit
            }
            // The tracker takes in the coordinates, yields a velocity capped by the read maximum
            // on both axes, and is then reset with c(), so each event reports a fresh sample.
            20 -> {
                val coordinates = input as T0.p_2
                val tracker = receiver as U0.c_2
                v3.t_2.k(tracker, coordinates)
                val local = a1.i0_2.q
                val state = target as T_2
                val maxVelocity = (Z0.f_2.i(state, local) as R0_2).a()
                val velocity = tracker.b(a.a_2.b(maxVelocity, maxVelocity))
                tracker.c()
                // Nothing is sent when the state has no channel, and the tracker has still been
                // reset. A NaN x becomes 0 and a NaN y becomes fallback.
                val channel = state.F
                if (channel != null) {
                    V_2.a
                    val clamped = a.a_2.b(
                        if (java.lang.Float.isNaN(v1.o.b(velocity))) 0.0F else v1.o.b(velocity),
                        if (!java.lang.Float.isNaN(v1.o.c(velocity))) v1.o.c(velocity) else fallback,
                    )
                    channel.j(P.x_2(clamped))
                }
                return Unit
            }
            21 -> {
                val delta = (input as P.v_2).a
                val scrollState = target as Z_2
                // A true O flips the sign, so a delta of (3, -5) becomes (-3, 5) before the axis
                // is chosen. Vertical orientation then takes y, and any other takes x.
                val scaled = G0.c_2.k(if (scrollState.O) -1.0F else 1.0F, delta)
                val orientation = scrollState.K
                V_2.a
                val amount: Float = if (orientation == e0.Vertical) G0.c_2.g(scaled) else G0.c_2.f(scaled)
                val sink = receiver as P.m_2
                // Sink kind 0 passes the amount to a callback; any other kind runs it through
                // state.e and writes the result to j while writing zero to k.
                when (sink.a) {
                    0 -> {
                        (sink.b as P.n).a.invoke(amount)
                    }
                    else -> {
                        val state = sink.b as k0.u_2
                        val anchors = state.n
                        val value = state.e(amount)
                        val owner = anchors.a
                        owner.j.i(value)
                        owner.k.i(0.0F)
                    }
                }
                return Unit
            }
            22 -> {
                val delta = (input as P.v_2).a
                // Horizontal orientation and every other orientation each call G0.c_2.b with the
                // delta and 0.0F, differing only in the last argument.
                val offset: Long = if ((target as K0_2).d == e0.Horizontal) {
                    G0.c_2.b(delta, 0.0F, 1)
                } else {
                    G0.c_2.b(delta, 0.0F, 2)
                }
                val state = (receiver as H0_2).a
                // g is set to 1 before dispatch, and both paths read it. The nested handler is
                // used only if it exists and either check on state.a passes.
                state.g = 1
                val nested = state.b
                if (nested != null && (state.a.c() || state.a.a())) {
                    nested.e(offset, state.g, state.j)
                } else {
                    P.ScrollingLogicStatics.a(state, state.h, offset, 1)
                }
                return Unit
            }
            // The input only has to be a Number; its value is discarded.
            23 -> {
                (input as Number).toLong()
                val fling = receiver as m1_2
                val pending = fling.e
                // The pending value is cleared before the callback runs, so a re-entrant read
                // during the callback sees 0 rather than the same value again.
                fling.e = 0.0F
                (target as Function1<Float, Any?>).invoke(pending)
                return Unit
            }
            // Only the first call, while the count is 0, installs the listener and asks for insets
            // when already attached. Every call then raises the count, so matching releases must
            // bring it back to 0 before another install happens.
            24 -> {
                val holder = receiver as F0_2
                val count = holder.t
                val view = target as View
                if (count == 0) {
                    Y1.K_2.a
                    val listener = holder.u
                    Y1.B_2.l(view, listener)
                    if (view.isAttachedToWindow) {
                        view.requestApplyInsets()
                    }
                    view.addOnAttachStateChangeListener(listener)
                    Y1.K_2.n(view, listener)
                }
                holder.t++
                return Fa.i_2(10, holder, view)
            }
            // Action 0 is MotionEvent.ACTION_DOWN. Only then does the handler's Boolean result
            // decide whether b_2 is set to 2 (handled) or 3; later actions are forwarded with
            // their result ignored.
            25 -> {
                val event = input as MotionEvent
                val actionMasked = event.actionMasked
                val filter = target as T0.t_2
                if (actionMasked == 0) {
                    val onTouchEvent = filter.a ?: throw UninitializedPropertyAccessException("lateinit property onTouchEvent has not been initialized")
                    val state = if (onTouchEvent.invoke(event) as Boolean) 2 else 3
                    (receiver as androidx.compose.ui.input.pointer.PointerInputFilter).b_2 = state
                } else {
                    val onTouchEvent = filter.a ?: throw UninitializedPropertyAccessException("lateinit property onTouchEvent has not been initialized")
                    onTouchEvent.invoke(event)
                }
                return Unit
            }
            // Removes the target from the holder's c collection before returning the Fa.i_2 pair
            // under number 11.
            26 -> {
                val holder = receiver as f0
                holder.c.remove(target)
                return Fa.i_2(11, holder, target)
            }
            // The signal is cancelled before the job, and the job gets a null cause.
            27 -> {
                val signal = receiver as CancellationSignal
                signal.cancel()
                (target as Te.F0_2).cancel(null)
                return Unit
            }
            28 -> {
                val scope = input as a0_2
                val items = receiver as ArrayList<*>
                val size = items.size
                for (i in 0 until size) {
                    val item = items[i] as V.j_2
                    // An item whose n still holds Int.MIN_VALUE has no position yet, so the whole
                    // pass throws on the first such item rather than placing partially.
                    if (item.n == Int.MIN_VALUE) {
                        throw IllegalArgumentException("position() should be called first")
                    }
                    val placeables = item.c
                    val count = placeables.size
                    for (index in 0 until count) {
                        val placeable = placeables[index] as b0_2
                        // Offsets sit in item.l as x and y pairs, so placeable 2 reads indices 4
                        // and 5.
                        val offsetIndex = index * 2
                        val offsets = item.l
                        var offset = V4.g_2.e(offsets[offsetIndex], offsets[offsetIndex + 1])
                        val mirrored = item.i
                        val vertical = item.j
                        // Mirroring reflects only the main axis inside item.n. For a horizontal
                        // item with n 100, x 10 and width 20, x becomes 100 - 10 - 20 = 70, while
                        // y is unchanged.
                        if (mirrored) {
                            val x: Int = if (vertical) {
                                (offset shr 32).toInt()
                            } else {
                                item.n - (offset shr 32).toInt() - (if (vertical) placeable.b else placeable.a_3)
                            }
                            offset = V4.g_2.e(
                                x,
                                if (vertical) item.n - (0xffffffffL and offset).toInt() - (if (vertical) placeable.b else placeable.a_3)
                                else (0xffffffffL and offset).toInt(),
                            )
                        }
                        // The offset from item.d is added after mirroring, so it is never
                        // reflected. Vertical items are placed through l and others through j.
                        val position = v1.h_2.d(offset, item.d)
                        if (vertical) {
                            X0.PlacementStatics.l(scope, placeable, position)
                        } else {
                            X0.PlacementStatics.j(scope, placeable, position)
                        }
                    }
                }
                (target as n0.RawMutableState).getValue()
                return Unit
            }
            else -> {
                val keyEvent = (input as R0.b).a
                val handled: Boolean
                // key code 4 is the back key
                if ((receiver as Z.c0_2).a() == Q_2.Selection && keyEvent.keyCode == 4 && S4.u_2.l(R0.c_2.r(keyEvent), 1)) {
                    (target as d0.M_2).e(null)
                    handled = true
                } else {
                    handled = false
                }
                return handled
            }
        }
    }
}

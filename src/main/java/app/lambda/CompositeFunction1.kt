/*
 * Bundles several unrelated one-argument callbacks into one class. The id chosen at construction
 * selects a branch of invoke, and captured holds the object that branch works on. The no-argument
 * constructor fixes id at 2 and leaves captured null, so that branch does nothing until captured
 * is assigned. The gb.d_2 constructor fixes id at 8, which reaches the else branch. Each branch
 * casts p1 and captured to the types it expects, so a mismatched pairing throws
 * ClassCastException.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.lambda

import T0.t_2

import Te.U_2
import Te.n0_2

import android.view.View

import java.util.concurrent.CancellationException

import app.sorting.Sorter as p0_2

class CompositeFunction1 : (Any?) -> Any? {
    /**
     * Fixed per instance; 0 through 7 pick a named branch and any other value reaches the else
     * branch.
     */
    @JvmField
    val id: Int

    /**
     * Mutable so an instance built with the no-argument constructor can receive its target later.
     */
    @JvmField
    var captured: Any? = null

    constructor() {
        id = 2
    }

    override fun invoke(p1: Any?): Any? {
        return when (id) {
            0 -> {
                (captured as U_2).a()
                Unit
            }
            1 -> {
                // A null cause makes this a no-op; otherwise q receives a new
                // CancellationException carrying only the cause's message, not the cause itself.
                val cause = p1 as Throwable?
                if (cause != null) {
                    val cancellation = CancellationException(cause.message)
                    (captured as n0_2).q(cancellation)
                }
                Unit
            }
            2 -> {
                val value = p1 as Boolean
                val target = captured as t_2?
                if (target != null) {
                    target.c = value
                }
                Unit
            }
            3 -> {
                // The continuation is resumed with Unit, and that same Unit is returned.
                val result = Unit
                (captured as Te.n).resumeWith(result)
                result
            }
            4 -> {
                val state = p1 as Bb.i_2
                state.copy(lastSync = captured as Bb.h_2)
            }
            5 -> {
                val state = p1 as Bb.i_2
                state.copy(sorter = captured as p0_2)
            }
            6 -> {
                // Only an xb.h_2 state is rebuilt from its a, h and e values. A non-null captured
                // text yields a j_2 holding that text, and null yields a g_2. Any other state is
                // returned unchanged.
                var state: Any? = p1 as xb.k_2
                if (state is xb.h_2) {
                    val current: xb.k_2 = state
                    val text = captured as String?
                    state = if (text != null) xb.j_2(current.a(), current.h(), current.e(), text, false)
                    else xb.g_2(current.a(), current.h(), current.e(), false)
                }
                state
            }
            7 -> {
                (captured as View).performHapticFeedback(25)
                Unit
            }
            else -> {
                // The value returned by b becomes this callback's result.
                val continuation = p1 as ze.c_2
                (captured as gb.d_2).b(continuation)
            }
        }
    }

    constructor(captured: Any?, id: Int) {
        this.id = id
        this.captured = captured
    }

    constructor(repo: gb.d_2) {
        id = 8
        captured = repo
    }
}

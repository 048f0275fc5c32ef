/*
 * Implements one two-argument function whose invoke picks one of twenty-five bodies by a_3, and
 * casts the captured b_2 and c to whatever that body needs. Cases 3, 5, 7, 19, 22 and 23 take
 * input events, layout scopes or numbers as their two arguments. All other cases take a composer
 * and an Int flag and run composable content through that composer. Some bodies create further
 * instances: case 5 makes a case 4 instance, and l_2 makes a case 0 instance. Cases 6, 13, 17, 20
 * and the else case keep a block on the composer and reuse it until their rebuild condition holds.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package M2

import H0.V_2
import P.T_2
import P.U_2
import S.E0_2
import S.I0_2
import S.n0_2
import S.u0_2
import S.x0_2
import U.K_2
import U.L_2
import U.M_2
import U.O_2
import U.f0
import X0.S_2
import X0.j0_2
import app.ui.graphics.C4_2
import app.ui.graphics.L2_2
import app.ui.graphics.M3_2
import androidx.compose.material3.ListItemColors as Q0_2
import app.ui.graphics.Q1_2
import app.ui.graphics.R1_2
import app.ui.graphics.S4_2
import app.ui.graphics.U1_2
import app.ui.graphics.V0_2
import app.ui.graphics.m5_2
import app.ui.graphics.s0_2
import app.ui.graphics.z3_2
import k0.W_2
import kotlin.jvm.internal.Ref
import n0.RawState as P0_2
import n0.*
import G0.a
import v1.a
import T0.a
import app.ui.graphics.j

// Several two-argument lambdas share this class; a_3 selects which body runs.
class k_2(
    @JvmField val a_3: Int,
    @JvmField val b_2: Any?,
    @JvmField val c: Any?
) : kotlin.jvm.internal.Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Builds a case 2 instance with the arguments swapped: scope goes into b_2 and entry into c,
     * which matches the casts made in case 2.
     */
    constructor(entry: L2.m_2, scope: L.n) : this(2, scope, entry)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(o1: Any?, o2: Any?): Any? {
        // Identity marker that is compared with === against composer.G(); a match forces a new
        // block to be built and handed to composer.a0.
        val empty = n0.l_2.a
        // Base modifier that cases 10, 13, 14, 17, 18, 20 and the else case build on.
        val modifier = A0.o.a
        // Any a_3 outside 0 to 23, negatives included, falls through to the else case.
        when (a_3) {
            0 -> {
                val composer = o1 as n0.p_2
                // When the flag's low two bits equal 2 and composer.x() returns true, composer.K()
                // is called and the body is not run. For example, 6 and 3 gives 2, so a flag of 6
                // can take that path, while 0 or 7 always runs the body. Every composer case below
                // repeats this test.
                if (((o2 as Number).toInt() and 3) == 2 && composer.x()) {
                    composer.K()
                } else {
                    val body = (b_2 as p_2).w
                    // The body from p_2.w receives the entry stored in c, which l_2 supplies when
                    // it builds this instance, and a flag of 0.
                    body.invoke(c as L2.m_2, composer, 0)
                }
                return Unit
            }

            1 -> {
                val composer = o1 as n0.p_2
                if (((o2 as Number).toInt() and 3) == 2 && composer.x()) {
                    composer.K()
                } else {
                    val body = c as v0.a_2
                    // b_2 and the body in c are passed together to u7.b.d with a flag of 0.
                    u7.b.d(b_2 as x0.g_2, body, composer, 0)
                }
                return Unit
            }

            2 -> {
                val composer = o1 as n0.p_2
                if (((o2 as Number).toInt() and 3) == 2 && composer.x()) {
                    composer.K()
                } else {
                    val entry = c as L2.m_2
                    // The destination is read from the entry itself, so entry.b must hold an h_2
                    // or the cast throws.
                    val destination = entry.b as h_2
                    destination.v.h(b_2 as L.n, entry, composer, 0)
                }
                return Unit
            }

            3 -> {
                val change = o1 as T0.p_2
                val offset = (o2 as G0.c_2).a
                // v3.t_2.k receives the change before the offset is sent, so it runs even when
                // channel F is null; with a null channel the offset is not sent anywhere.
                v3.t_2.k(b_2 as U0.c_2, change)
                val channel = (c as T_2).F
                channel?.j(P.v_2(offset))
                return Unit
            }

            4 -> {
                // Runs the body that case 5 stored in b_2, passing the box scope that case 5
                // stored in c.
                val composer = o1 as n0.p_2
                if (((o2 as Number).toInt() and 3) == 2 && composer.x()) {
                    composer.K()
                } else {
                    (b_2 as v0.a_2).invoke(c as S.x_2, composer, 0)
                }
                return Unit
            }

            5 -> {
                val scope = o1 as j0_2
                val constraints = (o2 as v1.a_2).a
                // A new box scope is built on every call from the incoming scope and its
                // constraints.
                val boxScope = S.x_2(scope, constraints)
                val body = c as v0.a_2
                // The child instance uses case 4, which later invokes body with this boxScope.
                val child = k_2(4, body, boxScope)
                val measurables = scope.t(Unit, v0.a_2(-1945019079, child, true))
                // b_2 produces the result from the measurables returned by t and the same
                // constraints.
                return (b_2 as X0.Q_2).c(scope, measurables, constraints)
            }

            6 -> {
                val composer = o1 as n0.p_2
                if (((o2 as Number).toInt() and 3) == 2 && composer.x()) {
                    composer.K()
                } else {
                    val state = b_2 as M_2
                    val provider = state.b.invoke() as O_2
                    val item = c as L_2
                    // item.c holds a cached index, and item.a is the key that index must point to.
                    var index = item.c
                    val count = provider.b()
                    val key = item.a
                    // the cached index is stale when it is out of range or points at another key
                    if (index >= count || provider.c(index) != key) {
                        // Falls back to looking the key up in the provider. For example, with a
                        // cached index of 5 and a count of 3, a lookup returning 2 rewrites item.c
                        // to 2.
                        index = provider.a(key)
                        // A result of -1 leaves item.c unchanged, so the stale index stays cached.
                        if (index != -1) {
                            item.c = index
                        }
                    }
                    // Both branches open and close a group, with different keys, so the group
                    // structure matches whether or not the key was found.
                    if (index != -1) {
                        composer.Q(-660479623)
                        K_2.d(provider, state.a, index, item.a, composer, 0)
                        composer.p(false)
                    } else {
                        composer.Q(-660272047)
                        composer.p(false)
                    }
                    // The effect block is rebuilt only when h reports a change in item, or when
                    // G() returns the empty marker.
                    val changed = composer.h(item)
                    var effect = composer.G()
                    if (changed || effect === empty) {
                        effect = A1.n(item, 24)
                        composer.a0(effect)
                    }
                    n0.d_2.d(key, effect as Function1<Any?, Any?>, composer)
                }
                return Unit
            }

            7 -> {
                val scope = o1 as j0_2
                val constraints = (o2 as v1.a_2).a
                val state = b_2 as M_2
                // The item scope pairs the state with the incoming scope, and c receives it
                // together with the constraints boxed again as v1.a_2.
                val itemScope = U.Q_2(state, scope)
                val boxedConstraints = v1.a_2(constraints)
                return (c as Function2<Any?, Any?, Any?>).invoke(itemScope, boxedConstraints) as S_2
            }

            8 -> {
                val composer = o1 as n0.p_2
                if (((o2 as Number).toInt() and 3) == 2 && composer.x()) {
                    composer.K()
                } else {
                    // The holder is written into scope.b before the body runs, so the body sees
                    // the value obtained in this call.
                    val holder = v3.t_2.I(composer)
                    val scope = b_2 as f0
                    scope.b.setValue(holder)
                    (c as v0.a_2).invoke(scope, composer, 0)
                }
                return Unit
            }

            9 -> {
                val composer = o1 as n0.p_2
                if (((o2 as Number).toInt() and 3) == 2 && composer.x()) {
                    composer.K()
                } else {
                    // The Boolean read from f is passed to composer.T and composer.g, and it also
                    // decides which branch runs.
                    val value = (b_2 as X0.B_2).f.getValue() as Boolean
                    val visible: Boolean = value
                    composer.T(value)
                    val changed = composer.g(visible)
                    composer.Q(-869707859)
                    if (visible) {
                        (c as Function2<Any?, Any?, Any?>).invoke(composer, 0)
                    } else {
                        // A non-zero composer.k reports an error and then throws
                        // NullPointerException.
                        if (composer.k != 0) {
                            n0.d_2.x("No nodes can be emitted before calling dactivateToEndGroup")
                            throw NullPointerException()
                        }
                        // Nothing below runs when composer.O is true. Otherwise, composer.J() is
                        // called when g reported no change, and the change-list path below runs
                        // when it did.
                        if (!composer.O) {
                            if (!changed) {
                                composer.J()
                            } else {
                                // drop the group's nodes and skip past it
                                val reader = composer.F
                                // The reader's g and h values bound the range passed to n0.d_2.r
                                // together with composer.r.
                                val start = reader.g
                                val end = reader.h
                                val changeListWriter = composer.L
                                changeListWriter.d(false)
                                val changeList = changeListWriter.b
                                // The writer is prepared with d(false) before the operation is
                                // added to its list.
                                changeList.a.G(o0.f_2.c)
                                n0.d_2.r(composer.r, start, end)
                                composer.F.m()
                            }
                        }
                    }
                    composer.p(false)
                    // Clears y to -1 and x to false once the reader's i position reaches y.
                    if (composer.x && composer.F.i == composer.y) {
                        composer.y = -1
                        composer.x = false
                    }
                    composer.p(false)
                }
                return Unit
            }

            10 -> {
                val composer = o1 as n0.p_2
                if (((o2 as Number).toInt() and 3) == 2 && composer.x()) {
                    composer.K()
                } else {
                    val padded = androidx.compose.foundation.layout.a_2.j(
                        androidx.compose.foundation.layout.c_2.a(modifier, h0.w_2.c, h0.w_2.d),
                        b_2 as n0_2
                    )
                    // This opens the node sequence that cases 17, 18, 20 and the else case repeat:
                    // build a policy, read the hash P and the map from m(), apply the modifier,
                    // call U(), then call l with the constructor when O is true or d0() otherwise.
                    val rowPolicy = u0_2.b(S.m_2.e, A0.b.w, composer, 54)
                    val compositeKeyHash = composer.P
                    val localMap = composer.m()
                    val materialized = A0.a_2.d(padded, composer)
                    val constructor = Z0.j_2.b
                    composer.U()
                    if (composer.O) {
                        composer.l(constructor)
                    } else {
                        composer.d0()
                    }
                    // The policy, the local map and the applied modifier are each passed to
                    // n0.d_2.U with their own Z0.j_2 target, and the content runs only after these
                    // calls.
                    n0.d_2.U(rowPolicy, Z0.j_2.f, composer)
                    n0.d_2.U(localMap, Z0.j_2.e, composer)
                    val setCompositeKeyHash = Z0.j_2.g
                    // The hash is written only when O is true or when G() no longer returns the
                    // current hash.
                    if (composer.O || composer.G() != compositeKeyHash) {
                        A.a_2.s(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    n0.d_2.U(materialized, Z0.j_2.d, composer)
                    val rowScope = x0_2.a
                    (c as Je.c_2<Any?, Any?, Any?, Any?>).invoke(rowScope, composer, 6)
                    // p(true) closes what U() opened, so it must come after the content.
                    composer.p(true)
                }
                return Unit
            }

            11 -> {
                val composer = o1 as n0.p_2
                if (((o2 as Number).toInt() and 3) == 2 && composer.x()) {
                    composer.K()
                } else {
                    // 48 is passed as the flag argument along with b_2.b, m0.p_2.e and the body.
                    V0_2.c((b_2 as Q0_2).b, m0.p_2.e, c as v0.a_2, composer, 48)
                }
                return Unit
            }

            12 -> {
                val composer = o1 as n0.p_2
                if (((o2 as Number).toInt() and 3) == 2 && composer.x()) {
                    composer.K()
                } else {
                    // Passes the j field of b_2 and the body in c, with a flag of 0.
                    S4_2.a((b_2 as m5_2).j, c as v0.a_2, composer, 0)
                }
                return Unit
            }

            13 -> {
                val composer = o1 as n0.p_2
                if (((o2 as Number).toInt() and 3) == 2 && composer.x()) {
                    composer.K()
                } else {
                    val tagged = androidx.compose.ui.layout.a_2.c(modifier, "indicator")
                    val offsetState = b_2 as P0_2
                    // The layer block is keyed on offsetState through f, so a different state
                    // object forces a new U1_2.
                    val changed = composer.f(offsetState)
                    var layerBlock = composer.G()
                    if (changed || layerBlock === empty) {
                        layerBlock = U1_2(offsetState, 0)
                        composer.a0(layerBlock)
                    }
                    // The layer block is applied to the modifier already tagged "indicator".
                    val layered = androidx.compose.ui.graphics.a_2.a(tagged, layerBlock as Function1<Any?, Any?>)
                    val color = (c as R1_2).c
                    m0.s_2.a
                    // The box is drawn with the color taken from c and the value returned by
                    // z3_2.a(5, composer).
                    S.r_2.a(androidx.compose.foundation.a_2.b(layered, color, z3_2.a(5, composer)), composer, 0)
                }
                return Unit
            }

            14 -> {
                val composer = o1 as n0.p_2
                if (((o2 as Number).toInt() and 3) == 2 && composer.x()) {
                    composer.K()
                } else {
                    // The modifier is tagged "indicatorRipple" and then passed with b_2 to
                    // Wc.f_2.m.
                    val tagged = Wc.f_2.m(
                        androidx.compose.ui.layout.a_2.c(modifier, "indicatorRipple"),
                        b_2 as V_2
                    )
                    // The indication is built with false, 0.0f, 0L and a last argument of 7.
                    val indication = L2_2.a(false, 0.0f, 0L, composer, 0, 7)
                    // The tagged modifier, the source in c and this indication are combined before
                    // the box is emitted.
                    S.r_2.a(androidx.compose.foundation.e_2.a(tagged, c as W_2, indication), composer, 0)
                }
                return Unit
            }

            15 -> {
                val composer = o1 as n0.p_2
                if (((o2 as Number).toInt() and 3) == 2 && composer.x()) {
                    composer.K()
                } else {
                    // c must not be null; the !! throws NullPointerException when it is.
                    val scope = (c as M3_2?)!!
                    (b_2 as Je.c_2<Any?, Any?, Any?, Any?>).invoke(scope, composer, 0)
                }
                return Unit
            }

            16 -> {
                val composer = o1 as n0.p_2
                if (((o2 as Number).toInt() and 3) == 2 && composer.x()) {
                    // Unlike case 15, the content here gets a flag of 6 instead of 0.
                    composer.K()
                } else {
                    (b_2 as Je.c_2<Any?, Any?, Any?, Any?>).invoke(c as C4_2, composer, 6)
                }
                return Unit
            }

            17 -> {
                val composer = o1 as n0.p_2
                if (((o2 as Number).toInt() and 3) == 2 && composer.x()) {
                    composer.K()
                } else {
                    var placedBlock = composer.G()
                    // The block is built only when G() returns the empty marker, and no input
                    // change is checked, so the state captured on the first call keeps being used
                    // even if b_2 later holds another state.
                    if (placedBlock === empty) {
                        val state = b_2 as n0.RawMutableState
                        placedBlock = U_2(state, 7)
                        composer.a0(placedBlock)
                    }
                    val placed = androidx.compose.ui.layout.a_2.d(modifier, placedBlock as Function1<Any?, Any?>)
                    // From here the node sequence from case 10 repeats, with a box policy and the
                    // content in c.
                    val boxPolicy = S.r_2.e(A0.b.a, false)
                    val compositeKeyHash = composer.P
                    val localMap = composer.m()
                    val materialized = A0.a_2.d(placed, composer)
                    val constructor = Z0.j_2.b
                    composer.U()
                    if (composer.O) {
                        composer.l(constructor)
                    } else {
                        composer.d0()
                    }
                    n0.d_2.U(boxPolicy, Z0.j_2.f, composer)
                    n0.d_2.U(localMap, Z0.j_2.e, composer)
                    val setCompositeKeyHash = Z0.j_2.g
                    if (composer.O || composer.G() != compositeKeyHash) {
                        A.a_2.s(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    n0.d_2.U(materialized, Z0.j_2.d, composer)
                    (c as v0.a_2).invoke(composer, 0)
                    composer.p(true)
                }
                return Unit
            }

            18 -> {
                val composer = o1 as n0.p_2
                if (((o2 as Number).toInt() and 3) == 2 && composer.x()) {
                    composer.K()
                } else {
                    val name = b_2 as String
                    val insets: E0_2
                    // Each known name opens and closes its own keyed group around its insets
                    // computation.
                    if (name == "NavigationBar") {
                        composer.Q(913590455)
                        Q1_2.a
                        val systemInsets = a.a_2.p(composer)
                        // The system insets are passed through S.j0_2 twice, first with one value
                        // and then with a second value.
                        val limited = S.j0_2(systemInsets, 0xf or 0x20)
                        insets = S.j0_2(limited, 32)
                        composer.p(false)
                    } else if (name == "NavigationRail") {
                        composer.Q(913595734)
                        val systemInsets = a.a_2.p(composer)
                        val limited = S.j0_2(systemInsets, 0x30 or 9)
                        insets = S.j0_2(limited, 9)
                        composer.p(false)
                    } else if (name == "NavigationDrawer") {
                        composer.Q(913600790)
                        s0_2.a
                        val systemInsets = a.a_2.p(composer)
                        val limited = S.j0_2(systemInsets, 0x30 or 9)
                        insets = S.j0_2(limited, 9)
                        composer.p(false)
                    } else {
                        composer.Q(913602887)
                        composer.p(false)
                        // Any other name, including an empty string, gets j0.f_2.a as its insets.
                        insets = j0.f_2.a
                    }
                    // Applies the chosen insets to the base modifier, then the node sequence from
                    // case 10 follows.
                    val padded = I0_2.a(modifier, insets)
                    val boxPolicy = S.r_2.e(A0.b.a, false)
                    val compositeKeyHash = composer.P
                    val localMap = composer.m()
                    val materialized = A0.a_2.d(padded, composer)
                    val constructor = Z0.j_2.b
                    composer.U()
                    if (composer.O) {
                        composer.l(constructor)
                    } else {
                        composer.d0()
                    }
                    n0.d_2.U(boxPolicy, Z0.j_2.f, composer)
                    n0.d_2.U(localMap, Z0.j_2.e, composer)
                    val setCompositeKeyHash = Z0.j_2.g
                    if (composer.O || composer.G() != compositeKeyHash) {
                        A.a_2.s(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    n0.d_2.U(materialized, Z0.j_2.d, composer)
                    (c as Function2<Any?, Any?, Any?>).invoke(composer, 0)
                    composer.p(true)
                }
                return Unit
            }

            19 -> {
                // Both values go into the slider state through i, and only the first value is also
                // written into the FloatRef in c.
                val firstValue = (o1 as Number).toFloat()
                val secondValue = (o2 as Number).toFloat()
                val sliderState = (b_2 as k0.s_2).a
                sliderState.j.i(firstValue)
                sliderState.k.i(secondValue)
                (c as Ref.FloatRef).element = firstValue
                return Unit
            }

            20 -> {
                val composer = o1 as n0.p_2
                if (((o2 as Number).toInt() and 3) == 2 && composer.x()) {
                    composer.K()
                } else {
                    val label = b_2 as String
                    // The semantics block is rebuilt when f reports that label changed.
                    val changed = composer.f(label)
                    var semanticsBlock = composer.G()
                    if (changed || semanticsBlock === empty) {
                        semanticsBlock = L2.v_2(label, 7)
                        composer.a0(semanticsBlock)
                    }
                    // The semantics block is attached with false as the second argument, then the
                    // node sequence from case 10 follows.
                    val described = g1.l_2.a(modifier, false, semanticsBlock as Function1<Any?, Any?>)
                    val boxPolicy = S.r_2.e(A0.b.a, false)
                    val compositeKeyHash = composer.P
                    val localMap = composer.m()
                    val materialized = A0.a_2.d(described, composer)
                    val constructor = Z0.j_2.b
                    composer.U()
                    if (composer.O) {
                        composer.l(constructor)
                    } else {
                        composer.d0()
                    }
                    n0.d_2.U(boxPolicy, Z0.j_2.f, composer)
                    n0.d_2.U(localMap, Z0.j_2.e, composer)
                    val setCompositeKeyHash = Z0.j_2.g
                    if (composer.O || composer.G() != compositeKeyHash) {
                        A.a_2.s(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    n0.d_2.U(materialized, Z0.j_2.d, composer)
                    (c as v0.a_2).invoke(composer, 0)
                    composer.p(true)
                }
                return Unit
            }

            21 -> {
                val composer = o1 as n0.p_2
                if (((o2 as Number).toInt() and 3) == 2 && composer.x()) {
                    composer.K()
                } else {
                    // u1.a_2.c receives an empty argument array, so the two strings are passed on
                    // with no format arguments.
                    val formatArgs = arrayOf<Any>()
                    u1.a_2.c(b_2 as String, c as String, composer, formatArgs)
                }
                return Unit
            }

            22 -> {
                val contentOffset = o1 as xf.a_2
                val contentZoom = o2 as xf.b
                // Returns whatever xf.C.f produces from the two arguments and the xf.f_2 held in
                // c.
                return (b_2 as xf.C).f(contentOffset, contentZoom, c as xf.f_2)
            }

            23 -> {
                val change = o1 as T0.p_2
                val zoomDelta = (o2 as Number).toFloat()
                val anchor = c as T0.p_2
                // The delta is scaled before being passed with 0.1f and 2.0f. For example, a delta
                // of 50 gives 1.2, -100 gives 0.6, and 0 gives exactly 1.0.
                val scale = Oe.p_2.e(zoomDelta * 0.004f + 1.0f, 0.1f, 2.0f)
                val position = anchor.c
                val event = yf.n(position, scale)
                (b_2 as yf.x_2).invoke(event)
                // change.a() is called only after the event has been passed to b_2.
                change.a()
                return Unit
            }

            else -> {
                val composer = o1 as n0.p_2
                if (((o2 as Number).toInt() and 3) == 2 && composer.x()) {
                    composer.K()
                } else {
                    val described = g1.l_2.a(modifier, false, z1.c_2.e)
                    val popupLayout = b_2 as z1.x_2
                    // The position block is keyed on the popup layout object through h.
                    val changed = composer.h(popupLayout)
                    var positionBlock = composer.G()
                    if (changed || positionBlock === empty) {
                        positionBlock = z1.j_2(popupLayout, 1)
                        composer.a0(positionBlock)
                    }
                    val positioned = androidx.compose.ui.layout.a_2.e(described, positionBlock as Function1<Any?, Any?>)
                    // hidden until the popup position can be calculated
                    val alpha: Float
                    if (popupLayout.canCalculatePosition) {
                        alpha = 1.0f
                    } else {
                        alpha = 0.0f
                    }
                    // Since alpha is either 0 or 1, only the hidden case adds the extra layer;
                    // otherwise the positioned modifier is used unchanged.
                    val faded = if (alpha != 1.0f)
                        androidx.compose.ui.graphics.a_2.b(positioned, 0.0f, 0.0f, alpha, 0.0f, null, true, 126971)
                    else
                        positioned
                    val contentState = c as n0.RawMutableState
                    // The content is wrapped from a block built with contentState, and the node
                    // sequence from case 10 follows.
                    val body = v0.b.c(606497925, composer, h0.c_2(contentState, 4))
                    val popupPolicy = z1.e_2.c
                    val compositeKeyHash = composer.P
                    val localMap = composer.m()
                    val materialized = A0.a_2.d(faded, composer)
                    val constructor = Z0.j_2.b
                    composer.U()
                    if (composer.O) {
                        composer.l(constructor)
                    } else {
                        composer.d0()
                    }
                    n0.d_2.U(popupPolicy, Z0.j_2.f, composer)
                    n0.d_2.U(localMap, Z0.j_2.e, composer)
                    val setCompositeKeyHash = Z0.j_2.g
                    if (composer.O || composer.G() != compositeKeyHash) {
                        A.a_2.s(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    n0.d_2.U(materialized, Z0.j_2.d, composer)
                    // Na.E_2.s receives the body and true here, where the other node sequences
                    // call p(true) directly.
                    Na.E_2.s(6, composer, body, true)
                }
                return Unit
            }
        }
    }
}

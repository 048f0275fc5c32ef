/*
 * Packages up to five arguments and a flag word so a composable call can be replayed later as a
 * (Composer, Int) function. The constructors either fix kind to 2, 3 or 4 or take it explicitly,
 * and they map their named parameters into slots in orders that differ per constructor, so a
 * value's slot depends on which constructor built it. invoke switches on kind, casts each slot
 * back to the type the chosen target expects, and calls that target with the same composer; the
 * incoming changed value is not used.
 */
package app.animation

import A0.r_2
import G4.o
import L.n
import L2.K_2
import Lb.B_2
import Mc.o0_2
import Mc.p0_2
import Za.v_2
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import app.nav.dest.RouteNavigator

/**
 * Slots are untyped; a value of the wrong type only fails, with ClassCastException, when invoke
 * casts it.
 */
public class ComposableThunk private constructor(
    public val kind: Int,
    public val first: Any?,
    public val second: Any?,
    public val third: Any?,
    public val fourth: Any?,
    public val fifth: Any?,
    public val flags: Int,
) : Function2<Composer, Int, Unit> {

    public constructor(
        first: o?,
        second: B_2?,
        third: List<*>?,
        fourth: r_2?,
        fifth: Function1<*, *>?,
        flags: Int,
    ) : this(3, first, second, third, fourth, fifth, flags)

    public constructor(
        first: o?,
        second: String?,
        third: Function0<*>?,
        fifth: Function1<*, *>?,
        fourth: r_2?,
        flags: Int,
    ) : this(4, first, second, third, fourth, fifth, flags)

    /**
     * Kind comes from the caller here and in the next constructor, the only way to build kinds
     * other than 2, 3 and 4.
     */
    public constructor(
        first: Any?,
        second: Any?,
        fourth: r_2?,
        fifth: Any?,
        third: Any?,
        flags: Int,
        kind: Int,
    ) : this(kind, first, second, third, fourth, fifth, flags)

    /**
     * Unlike the other constructors, the first parameter lands in slot fourth and third is typed
     * we.g_2.
     */
    public constructor(
        fourth: Any?,
        first: Any?,
        second: Any?,
        fifth: Any?,
        third: we.g_2?,
        flags: Int,
        kind: Int,
    ) : this(kind, first, second, third, fourth, fifth, flags)

    public constructor(
        first: List<*>?,
        second: List<*>?,
        fifth: Function1<*, *>?,
        fourth: r_2?,
        third: v0.a_2?,
        flags: Int,
    ) : this(2, first, second, third, fourth, fifth, flags)

    /**
     * Every branch ORs 1 into flags before passing it through n0.d_2.Y, so the low bit is always
     * set on the value Y receives.
     */
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                val updatedFlags = n0.d_2.Y(flags or 1)
                h5.a_2.P(
                    fourth as r_2?,
                    first as PlacementOffset?,
                    second as A0.c_2?,
                    fifth as Function1<*, *>?,
                    third as v0.a_2?,
                    composer,
                    updatedFlags,
                )
            }
            1 -> {
                val updatedFlags = n0.d_2.Y(flags or 1)
                // Kind 1 calls the same hd.d_2.b target as ComposableRouteContent, with slot
                // fourth as the animated content scope and slot fifth as the back stack entry.
                hd.d_2.b(
                    fourth as n?,
                    first as RouteNavigator?,
                    second as K_2?,
                    fifth as NavBackStackEntry?,
                    third as Je.c_2<*, *, *, *>?,
                    composer,
                    updatedFlags,
                )
            }
            2 -> {
                val updatedFlags = n0.d_2.Y(flags or 1)
                // Kind 2's target takes the slots in the same order as the kind-2 constructor's
                // parameters, so those values reach hd.b.P in the order they were given.
                hd.b.P(
                    first as List<*>?,
                    second as List<*>?,
                    fifth as Function1<*, *>?,
                    fourth as r_2?,
                    third as v0.a_2?,
                    composer,
                    updatedFlags,
                )
            }
            3 -> {
                val updatedFlags = n0.d_2.Y(flags or 1)
                hd.b.H(
                    first as o?,
                    second as B_2?,
                    third as List<*>?,
                    fourth as r_2?,
                    fifth as Function1<*, *>?,
                    composer,
                    updatedFlags,
                )
            }
            4 -> {
                val updatedFlags = n0.d_2.Y(flags or 1)
                hd.c_2.i(
                    first as o?,
                    second as String?,
                    third as Function0<*>?,
                    fifth as Function1<*, *>?,
                    fourth as r_2?,
                    composer,
                    updatedFlags,
                )
            }
            5 -> {
                val updatedFlags = n0.d_2.Y(flags or 1)
                Gc.h_2.h(
                    first as v_2?,
                    second as Qb.d_2?,
                    fourth as r_2?,
                    fifth as Db.d_2?,
                    third as Db.d_2?,
                    composer,
                    updatedFlags,
                )
            }
            6 -> {
                val updatedFlags = n0.d_2.Y(flags or 1)
                hd.b.O(
                    fourth as androidx.compose.foundation.lazy.a_2?,
                    first as o0_2?,
                    second as p0_2?,
                    fifth as Function0<*>?,
                    third as Function0<*>?,
                    composer,
                    updatedFlags,
                )
            }
            7 -> {
                val updatedFlags = n0.d_2.Y(flags or 1)
                hd.b.L(
                    fourth as androidx.compose.foundation.lazy.a_2?,
                    first as o0_2?,
                    second as p0_2?,
                    fifth as Function1<*, *>?,
                    third as Function0<*>?,
                    composer,
                    updatedFlags,
                )
            }
            else -> {
                // Any kind outside 0 to 7, including negative ones, ends here and calls Nf.c_2.b.
                val updatedFlags = n0.d_2.Y(flags or 1)
                Nf.c_2.b(
                    first as o?,
                    second as Function0<*>?,
                    fourth as r_2?,
                    fifth as String?,
                    third as String?,
                    composer,
                    updatedFlags,
                )
            }
        }
    }
}

/*
 * A three-argument slot lambda that reads its arguments as an item, a composer and an int of
 * flags. It either calls composer.K() or builds a click callback from onClick and info and passes
 * it, with modifier, title and subtitle, to Nf.c_2.b. A null onClick means nothing is drawn.
 */
package app.ui2

import n0.G
import n0.K
import n0.Q
import n0.a0
import n0.f
import n0.p
import n0.x

class ActionRow(
    @JvmField val onClick: Function0<Unit>?,
    @JvmField val modifier: A0.r_2,
    @JvmField val title: String,
    @JvmField val subtitle: String,
    @JvmField val info: ContentHolder,
) : Je.c_2<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val item = p1 as G4.o
        val composer = p2 as n0.p_2
        var changed = (p3 as Number).toInt()
        // If bits 2 and 4 are both clear, one of them is set from composer.f(item): 4 when it
        // returns true, 2 otherwise, so flags of 0 become 4 or 2.
        if ((changed and 6) == 0) {
            changed = changed or (if (composer.f(item)) 4 else 2)
        }
        // 0x13 keeps bits 1, 2 and 16, so the result is 18 only with bits 16 and 2 set and bit 1
        // clear; flags of 4 or 20 always run the body.
        if ((changed and 0x13) == 18 && composer.x()) {
            composer.K()
        } else {
            composer.Q(-1251384986)
            val action = onClick
            val function0: Function0<Unit>?
            if (action == null) {
                function0 = null
            } else {
                composer.Q(-219769699)
                // Kotlin's or on Booleans evaluates both sides, so composer.f is called for both
                // action and info on every pass.
                val invalid = composer.f(action) or composer.f(info)
                var remembered = composer.G()
                // The callback is rebuilt when either check is true or while composer.G() still
                // returns the n0.l_2.a sentinel.
                if (invalid || remembered === n0.l_2.a) {
                    remembered = G4.q_2(28, action, info)
                    composer.a0(remembered)
                }
                @Suppress("UNCHECKED_CAST")
                function0 = remembered as Function0<Unit>
                composer.p(false)
            }
            composer.p(false)
            if (function0 != null) {
                // Only bits 1, 2 and 4 of changed are passed on, which carries the item flag set
                // above.
                Nf.c_2.b(item, function0, modifier, title, subtitle, composer, changed and 0xe)
            }
        }
        return Unit
    }
}

/*
 * Holds five captured values and runs one of two composable bodies, chosen by a. Case 0 connects a
 * navigation entry to case 0 of k_2. Every other value of a passes all five captures, as
 * composable lambdas, to V0_2.b.
 */
package M2

import app.ui.graphics.V0_2
import n0.*

// Two composable lambdas share this class; a selects which body runs.
class l_2(
    @JvmField val b_2: Any?,
    @JvmField val c: Any?,
    @JvmField val d: Any?,
    @JvmField val e: Any?,
    @JvmField val f: Any?,
    @JvmField val a: Int
) : kotlin.jvm.internal.Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(o: Any?, o1: Any?): Any? {
        when (a) {
            0 -> {
                val composer = o as n0.p_2
                if (((o1 as Number).toInt() and 3) == 2 && composer.x()) {
                    composer.K()
                } else {
                    val entry = b_2 as L2.m_2
                    val entryChanged = composer.h(entry)
                    val navigator = c as q_2
                    // Infix or evaluates both sides, so composer.h and composer.f both run on
                    // every call.
                    val changed = entryChanged or composer.f(navigator)
                    var effect = composer.G()
                    if (changed || effect === n0.l_2.a) {
                        effect = D0.f_2(e as y0.p_2<*>, entry, navigator, 7)
                        composer.a0(effect)
                    }
                    n0.d_2.d(entry, effect as Function1<Any?, Any?>, composer)
                    // The wrapped body is a k_2 case 0 instance that receives f and the entry.
                    val body = v0.b.c(-497631156, composer, k_2(0, f as p_2, entry))
                    u7.b.a(entry, d as x0.g_2, body, composer, 384)
                }
                return Unit
            }

            else -> {
                val composer = o as n0.p_2
                if (((o1 as Number).toInt() and 3) == 2 && composer.x()) {
                    composer.K()
                } else {
                    val third = d as v0.a_2
                    val fifth = f as v0.a_2
                    // The five lambdas are passed in field order b_2, c, d, e, f, with a flag of
                    // 384.
                    V0_2.b(b_2 as v0.a_2, c as v0.a_2, third, e as v0.a_2, fifth, composer, 384)
                }
                return Unit
            }
        }
    }
}

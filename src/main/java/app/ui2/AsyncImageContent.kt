/*
 * A slot lambda that passes model, style, color and modifier to V4.g_2.d, unless its flags have
 * bit 16 set, bit 1 clear and composer.x() returns true.
 */
package app.ui2

import n0.K
import n0.x

class AsyncImageContent(
    @JvmField val model: String,
    @JvmField val style: i1.L_2,
    @JvmField val color: Long,
    @JvmField val modifier: A0.r_2,
) : Je.c_2<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as n0.p_2
        val changed = (p3 as Number).toInt()
        if ((changed and 0x11) == 16 && composer.x()) {
            composer.K()
        } else {
            V4.g_2.d(model, style, color, modifier, composer, 0)
        }
        return Unit
    }
}

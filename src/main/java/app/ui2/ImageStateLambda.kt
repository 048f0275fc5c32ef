/*
 * Three four-argument slot bodies chosen by kind. p3 is the composer and p4 the flags, p1 is never
 * read, and the fallback branch reads p2 as an index. Kinds 0 and 1 emit the same Box node step by
 * step and put one child in it: F2_2.a for kind 0, and an N0_2.a image carrying the text Image
 * failed to load for kind 1. Any other kind looks up an icon resource through
 * PermissionPrompt.stepIcons, with no flags check.
 */
package app.ui2

import n0.*
import H0.a
import androidx.compose.foundation.layout.a
import app.ui.graphics.a
import app.ui.graphics.F2_2
import app.ui.graphics.N0_2

class ImageStateLambda(@JvmField val kind: Int) : Je.d_2<Any?, Any?, Any?, Any?, Any?> {
    override fun h(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = p3 as n0.p_2
                val changed = (p4 as Number).toInt()
                // 0x81 keeps bits 1 and 128. composer.K() replaces the body only when bit 128 is
                // set, bit 1 is clear and composer.x() returns true: flags of 128 or 130 qualify,
                // 129 never does.
                if ((changed and 0x81) == 128 && composer.x()) {
                    composer.K()
                } else {
                    val companion = A0.o.a
                    val measurePolicy = S.r_2.e(A0.b.a, false)
                    // composer.P is captured before composer.U() so that it can be compared with
                    // the stored value further down.
                    val currentCompositeKeyHash = composer.P
                    val compositionLocal = composer.m()
                    val modifier = A0.a_2.d(companion, composer)
                    val factory = Z0.j_2.b
                    // Emit the Box layout node.
                    composer.U()
                    if (composer.O) {
                        composer.l(factory)
                    } else {
                        composer.d0()
                    }
                    // The measure policy, the composition locals and the modifier are each written
                    // through n0.d_2.U with their own Z0.j_2 member. The hash step always sits
                    // between the locals and the modifier.
                    n0.d_2.U(measurePolicy, Z0.j_2.f, composer)
                    n0.d_2.U(compositionLocal, Z0.j_2.e, composer)
                    val setCompositeKeyHash = Z0.j_2.g
                    // The hash is rewritten through A.a_2.s when composer.O is true or when
                    // composer.G() differs from the value captured before U(); an unchanged value
                    // skips that call.
                    if (composer.O || composer.G() != currentCompositeKeyHash) {
                        A.a_2.s(currentCompositeKeyHash, composer, currentCompositeKeyHash, setCompositeKeyHash)
                    }
                    n0.d_2.U(modifier, Z0.j_2.d, composer)
                    // Kind 0 applies the 48f c_2.m step first and the b.a.a step with A0.b.e
                    // second. Kind 1 reverses this order and uses 64f.
                    val modifier2 =
                        androidx.compose.foundation.layout.b.a.a(
                            androidx.compose.foundation.layout.c_2.m(companion, 48f),
                            A0.b.e,
                        )
                    // The second argument is field a of the value read from
                    // composer.k(app.ui.graphics.Z_2.a). The cast throws if that value is not an
                    // X_2.
                    F2_2.a(modifier2, (composer.k(app.ui.graphics.Z_2.a) as app.ui.graphics.X_2).a, 0.0f, 0L, 0, composer, 0, 28)
                    // composer.p(true) comes after the child call and pairs with composer.U()
                    // above; kind 1 keeps the same order.
                    composer.p(true)
                }
            }
            1 -> {
                val composer = p3 as n0.p_2
                val changed = (p4 as Number).toInt()
                if ((changed and 0x81) == 128 && composer.x()) {
                    composer.K()
                } else {
                    val companion = A0.o.a
                    val measurePolicy = S.r_2.e(A0.b.a, false)
                    val currentCompositeKeyHash = composer.P
                    val compositionLocal = composer.m()
                    val modifier = A0.a_2.d(companion, composer)
                    val factory = Z0.j_2.b
                    // Emit the Box layout node.
                    composer.U()
                    if (composer.O) {
                        composer.l(factory)
                    } else {
                        composer.d0()
                    }
                    n0.d_2.U(measurePolicy, Z0.j_2.f, composer)
                    n0.d_2.U(compositionLocal, Z0.j_2.e, composer)
                    val setCompositeKeyHash = Z0.j_2.g
                    if (composer.O || composer.G() != currentCompositeKeyHash) {
                        A.a_2.s(currentCompositeKeyHash, composer, currentCompositeKeyHash, setCompositeKeyHash)
                    }
                    n0.d_2.U(modifier, Z0.j_2.d, composer)
                    val modifier2 =
                        androidx.compose.foundation.layout.c_2.m(
                            androidx.compose.foundation.layout.b.a.a(companion, A0.b.e),
                            64f,
                        )
                    N0_2.a(
                        a6.a_2.A(2131230857, 0, composer),
                        "Image failed to load",
                        modifier2,
                        (composer.k(h0.k0_2.a) as H0.w_2).a,
                        composer,
                        48,
                        0,
                    )
                    composer.p(true)
                }
            }
            else -> {
                // This branch always calls Wc.c_2.f. p2 must be a Number whose Int value indexes
                // stepIcons, and the entry found must itself be a Number.
                val index = (p2 as Number).toInt()
                val composer = p3 as n0.p_2
                Wc.c_2.f(
                    a6.a_2.A((PermissionPrompt.stepIcons.get(index) as Number).toInt(), 0, composer),
                    null,
                    null,
                    null,
                    X0.p_2.b,
                    0.0f,
                    null,
                    composer,
                    24624,
                    108,
                )
            }
        }
        return Unit
    }

    companion object {
        @JvmField
        @Suppress("ConstPropertyName")
        val LOADING: ImageStateLambda = ImageStateLambda(0)
        @JvmField
        @Suppress("ConstPropertyName")
        val ERROR: ImageStateLambda = ImageStateLambda(1)
        /**
         * ICON is kind 2, but any kind other than 0 and 1 reaches the same branch.
         */
        @JvmField
        @Suppress("ConstPropertyName")
        val ICON: ImageStateLambda = ImageStateLambda(2)
    }
}

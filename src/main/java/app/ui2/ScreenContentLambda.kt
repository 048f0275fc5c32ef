/*
 * Two-argument slot bodies chosen by kind, with p1 as the composer and p2 as the flags. Kind 0
 * emits a Box node step by step and places one h0.u_2.a.a child in it. Kind 2 shows a fixed image
 * resource, and kind 3 shows PermissionPrompt.Content for the two location permissions. All other
 * kinds only run the flags check, so five of the eight constants share one empty body.
 */
package app.ui2

import n0.*
import H0.f
import androidx.compose.foundation.layout.a
import app.ui.graphics.N0_2

class ScreenContentLambda(@JvmField val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = p1 as n0.p_2
                // The mask here is 3. Only a masked value of 2 (bit 2 set, bit 1 clear), together
                // with composer.x() returning true, takes the composer.K() path; values of 0, 1
                // and 3 always run the body.
                if (((p2 as Number).toInt() and 3) == 2 && composer.x()) {
                    composer.K()
                } else {
                    val companion = A0.o.a
                    // c_2.d with 1.0f forms the Box's own modifier, which then passes through
                    // A0.a_2.d with the composer before the node is set up.
                    val boxMod = androidx.compose.foundation.layout.c_2.d(companion, 1.0f)
                    val measurePolicy = S.r_2.e(A0.b.a, false)
                    val currentCompositeKeyHash = composer.P
                    val compositionLocal = composer.m()
                    val modifier = A0.a_2.d(boxMod, composer)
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
                    val boxScope = androidx.compose.foundation.layout.b.a
                    // boxScope.a is applied to the bare companion rather than boxMod, so the
                    // child's modifier does not carry the 1.0f step.
                    h0.u_2.a.a(boxScope.a(companion, A0.b.e), 0.0f, 0.0f, null, 0L, composer, 196608, 30)
                    composer.p(true)
                }
            }
            1 -> {
                val composer = p1 as n0.p_2
                if (((p2 as Number).toInt() and 3) == 2 && composer.x()) {
                    composer.K()
                }
            }
            2 -> {
                val composer = p1 as n0.p_2
                if (((p2 as Number).toInt() and 3) == 2 && composer.x()) {
                    composer.K()
                } else {
                    // Unlike ImageStateLambda kind 1, this call passes null as the second argument
                    // where that branch passes a text string.
                    N0_2.a(a6.a_2.A(2131231061, 0, composer), null, null, H0.w_2.f, composer, 3120, 4)
                }
            }
            3 -> {
                val composer = p1 as n0.p_2
                if (((p2 as Number).toInt() and 3) == 2 && composer.x()) {
                    composer.K()
                } else {
                    val permissions = kotlin.collections.y_2.k(
                        *arrayOf("android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION")
                    )
                    // This is the same create-once pattern as ButtonContentLambda2 kind 6, but
                    // with Q(948732179) and fg.G_2(1). The callback is built only while
                    // composer.G() returns the n0.l_2.a sentinel.
                    composer.Q(948732179)
                    var remembered = composer.G()
                    if (remembered === n0.l_2.a) {
                        remembered = fg.G_2(1)
                        composer.a0(remembered)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onResult = remembered as Function0<Unit>
                    composer.p(false)
                    // null is passed where ButtonContentLambda2 kind 6 passes a padded modifier,
                    // and 3462 and 2 replace that call's 3510 and 0.
                    PermissionPrompt.Content(3462, 2, null, permissions, onResult, composer, true)
                }
            }
            else -> {
                // Kinds 1 and 4 to 7 land here, as do negative kinds; none of them calls anything
                // beyond the flags check.
                val composer = p1 as n0.p_2
                if (((p2 as Number).toInt() and 3) == 2 && composer.x()) {
                    composer.K()
                }
            }
        }
        return Unit
    }

    /**
     * Eight shared instances. Only BOX_IMAGE, ICON_ONLY_CONTENT and LOCATION_PERMISSION_MAIN have
     * a body; the other five differ in name only.
     */
    companion object {
        @JvmField
        @Suppress("ConstPropertyName")
        val BOX_IMAGE: ScreenContentLambda = ScreenContentLambda(0)
        @JvmField
        @Suppress("ConstPropertyName")
        val EMPTY_SCREEN: ScreenContentLambda = ScreenContentLambda(1)
        @JvmField
        @Suppress("ConstPropertyName")
        val ICON_ONLY_CONTENT: ScreenContentLambda = ScreenContentLambda(2)
        @JvmField
        @Suppress("ConstPropertyName")
        val LOCATION_PERMISSION_MAIN: ScreenContentLambda = ScreenContentLambda(3)
        @JvmField
        @Suppress("ConstPropertyName")
        val NO_CONTENT: ScreenContentLambda = ScreenContentLambda(4)
        @JvmField
        @Suppress("ConstPropertyName")
        val BLANK_CONTENT: ScreenContentLambda = ScreenContentLambda(5)
        @JvmField
        @Suppress("ConstPropertyName")
        val EMPTY_CONTENT: ScreenContentLambda = ScreenContentLambda(6)
        @JvmField
        @Suppress("ConstPropertyName")
        val VOID_CONTENT: ScreenContentLambda = ScreenContentLambda(7)
    }
}

/*
 * One class holds fifteen composable slot bodies, one per companion constant. invoke always reads
 * p2 as the composer and p3 as flags, and reads p1 only where a body needs an argument. Kinds 0 to
 * 5 pass a fixed label to S4_2.b, kind 6 shows PermissionPrompt.Content for the two location
 * permissions, and kinds 8 and 11 forward a P3_2 to Wc.f_2.b. Four kinds do nothing beyond the
 * flags check. Kind 13 and the fallback take a modifier in p1 and return a value instead of Unit.
 */
package app.ui2

import n0.*
import S.I0_2
import app.ui.graphics.N0_2
import app.ui.graphics.P3_2
import app.ui.graphics.S4_2

// Composable slot lambdas shared by several screens; [kind] selects which body runs.
class ButtonContentLambda2(@JvmField val kind: Int) : Je.c_2<Any?, Any?, Any?, Any?> {
    /**
     * Most branches return Unit. Kind 13 and the fallback return whatever their last call
     * produced, so callers of those constants must use the result. p1 is read only by kinds 8, 11,
     * 13 and the fallback.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return when (kind) {
            0 -> {
                val composer = p2 as n0.p_2
                val changed = (p3 as Number).toInt()
                // 0x11 keeps bits 1 and 16. composer.K() replaces the body only when the result is
                // 16 and composer.x() returns true, as with flags of 16 or 22; flags of 17 or 0
                // always run the body.
                if ((changed and 0x11) == 16 && composer.x()) {
                    composer.K()
                } else {
                    // The label is the only argument set: every other parameter is null, zero or
                    // false, followed by the trailing 6, 0 and 131070. Kinds 1 to 5 repeat this
                    // exact call with another label.
                    S4_2.b("Cancel", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 6, 0, 131070)
                }
                Unit
            }
            1 -> {
                val composer = p2 as n0.p_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.x()) {
                    composer.K()
                } else {
                    S4_2.b("Continue", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 6, 0, 131070)
                }
                Unit
            }
            2 -> {
                val composer = p2 as n0.p_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.x()) {
                    composer.K()
                } else {
                    S4_2.b("Open", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 6, 0, 131070)
                }
                Unit
            }
            3 -> {
                val composer = p2 as n0.p_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.x()) {
                    composer.K()
                } else {
                    // This is identical to kind 0, so TEXT_CANCEL_BUTTON and
                    // OUTLINED_CANCEL_BUTTON run the same code and differ only by name.
                    S4_2.b("Cancel", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 6, 0, 131070)
                }
                Unit
            }
            4 -> {
                val composer = p2 as n0.p_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.x()) {
                    composer.K()
                } else {
                    S4_2.b("Save", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 6, 0, 131070)
                }
                Unit
            }
            5 -> {
                val composer = p2 as n0.p_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.x()) {
                    composer.K()
                } else {
                    // After the shared label call, kind 5 adds two more calls in order: S.e_2.b
                    // with a 4f value, then N0_2.a with resource 2131230855 and a 16f value.
                    S4_2.b("Continue", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 6, 0, 131070)
                    val modifier = A0.o.a
                    S.e_2.b(androidx.compose.foundation.layout.c_2.m(modifier, 4f), composer)
                    N0_2.a(a6.a_2.A(2131230855, 0, composer), null, androidx.compose.foundation.layout.c_2.m(modifier, 16f),
                        0L, composer, 432, 8)
                }
                Unit
            }
            6 -> {
                val composer = p2 as n0.p_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.x()) {
                    composer.K()
                } else {
                    // The two Android location permission names go through y_2.k. The modifier
                    // gets 16f on top of the base A0.o.a.
                    val permissions = kotlin.collections.y_2.k(
                        *arrayOf("android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION")
                    )
                    val paddedModifier = androidx.compose.foundation.layout.a_2.k(A0.o.a, 16f)
                    composer.Q(-1610842633)
                    var remembered = composer.G()
                    // fg.G_2(2) is created only while composer.G() returns the n0.l_2.a sentinel.
                    // Nothing else is checked, so once composer.a0 has stored it, later passes
                    // take whatever composer.G() returns.
                    if (remembered === n0.l_2.a) {
                        remembered = fg.G_2(2)
                        composer.a0(remembered)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onResult = remembered as Function0<Unit>
                    composer.p(false)
                    // Compared with ScreenContentLambda kind 3, this call passes 3510 and 0
                    // instead of 3462 and 2, a padded modifier instead of null, and fg.G_2(2)
                    // instead of fg.G_2(1).
                    PermissionPrompt.Content(3510, 0, paddedModifier, permissions, onResult, composer, true)
                }
                Unit
            }
            7 -> {
                val composer = p2 as n0.p_2
                val changed = (p3 as Number).toInt()
                // Kinds 7, 9, 10 and 12 have no body. Whatever the flags, they at most call
                // composer.K() and then return Unit.
                if ((changed and 0x11) == 16 && composer.x()) {
                    composer.K()
                }
                Unit
            }
            8 -> {
                val data = p1 as P3_2
                val composer = p2 as n0.p_2
                var changed = (p3 as Number).toInt()
                // If bits 2 and 4 are clear, composer.f(data) sets 4 when it returns true and 2
                // otherwise. Only bits 1, 2 and 4 are then forwarded to Wc.f_2.b.
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.f(data)) 4 else 2)
                }
                if ((changed and 0x13) == 18 && composer.x()) {
                    composer.K()
                } else {
                    Wc.f_2.b(data, composer, changed and 0xe)
                }
                Unit
            }
            9 -> {
                val composer = p2 as n0.p_2
                // This is the same check as the other empty kinds, with the flags read inline
                // instead of through a local.
                if (((p3 as Number).toInt() and 0x11) == 16 && composer.x()) {
                    composer.K()
                }
                Unit
            }
            10 -> {
                val composer = p2 as n0.p_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.x()) {
                    composer.K()
                }
                Unit
            }
            11 -> {
                val data = p1 as P3_2
                val composer = p2 as n0.p_2
                var changed = (p3 as Number).toInt()
                // This is the same code as kind 8, so CONTENT_SLOT_A and CONTENT_SLOT_B behave
                // alike.
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.f(data)) 4 else 2)
                }
                if ((changed and 0x13) == 18 && composer.x()) {
                    composer.K()
                } else {
                    Wc.f_2.b(data, composer, changed and 0xe)
                }
                Unit
            }
            12 -> {
                val composer = p2 as n0.p_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.x()) {
                    composer.K()
                }
                Unit
            }
            13 -> {
                val modifier = p1 as A0.r_2
                val composer = p2 as n0.p_2
                composer.Q(-718865052)
                // Here p1 is a modifier. The branch returns the result of I0_2.b rather than Unit,
                // and the Q(-718865052) call is followed by p(false) before that return.
                val result = I0_2.b(modifier, R0.c_2.q(composer))
                composer.p(false)
                result
            }
            else -> {
                // This branch is reached for kind 14 and for any kind outside 0 to 13, including
                // negative ones, so an unlisted kind runs this body rather than failing.
                val modifier = p1 as A0.r_2
                val composer = p2 as n0.p_2
                composer.Q(-538371102)
                val focusManager = composer.k(a1.i0_2.g) as F0.h_2
                // The two Q calls nest. The inner one is followed by p(false) once the callback is
                // obtained, and the outer one is followed by p(false) after a_2.d.
                composer.Q(-1056613468)
                // Unlike the other branches, this one uses composer.h rather than composer.f to
                // decide whether Ga.b(focusManager, 17) is rebuilt. It is also rebuilt while the
                // sentinel n0.l_2.a is stored.
                val focusChanged = composer.h(focusManager)
                var remembered = composer.G()
                if (focusChanged || remembered === n0.l_2.a) {
                    remembered = Ga.b(focusManager, 17)
                    composer.a0(remembered)
                }
                @Suppress("UNCHECKED_CAST")
                val onClick = remembered as Function0<Unit>
                composer.p(false)
                // The callback goes in as the sixth argument, with 28 last. The result of a_2.d is
                // what this branch returns.
                val result = androidx.compose.foundation.a_2.d(modifier, null, null, false, null, onClick, 28)
                composer.p(false)
                result
            }
        }
    }

    /**
     * Shared instances for kinds 0 to 14. Pairs such as kinds 0 and 3, or 8 and 11, run identical
     * code.
     */
    companion object {
        @JvmField
        @Suppress("ConstPropertyName")
        val OUTLINED_CANCEL_BUTTON: ButtonContentLambda2 = ButtonContentLambda2(0)
        @JvmField
        @Suppress("ConstPropertyName")
        val CONTINUE_BUTTON: ButtonContentLambda2 = ButtonContentLambda2(1)
        @JvmField
        @Suppress("ConstPropertyName")
        val OPEN_BUTTON: ButtonContentLambda2 = ButtonContentLambda2(2)
        @JvmField
        @Suppress("ConstPropertyName")
        val TEXT_CANCEL_BUTTON: ButtonContentLambda2 = ButtonContentLambda2(3)
        @JvmField
        @Suppress("ConstPropertyName")
        val SAVE_BUTTON: ButtonContentLambda2 = ButtonContentLambda2(4)
        @JvmField
        @Suppress("ConstPropertyName")
        val CONTINUE_IMAGE_BUTTON: ButtonContentLambda2 = ButtonContentLambda2(5)
        @JvmField
        @Suppress("ConstPropertyName")
        val LOCATION_PERMISSION_CARD: ButtonContentLambda2 = ButtonContentLambda2(6)
        @JvmField
        @Suppress("ConstPropertyName")
        val EMPTY_SLOT_A: ButtonContentLambda2 = ButtonContentLambda2(7)
        @JvmField
        @Suppress("ConstPropertyName")
        val CONTENT_SLOT_A: ButtonContentLambda2 = ButtonContentLambda2(8)
        @JvmField
        @Suppress("ConstPropertyName")
        val FLAG_SLOT: ButtonContentLambda2 = ButtonContentLambda2(9)
        @JvmField
        @Suppress("ConstPropertyName")
        val EMPTY_SLOT_B: ButtonContentLambda2 = ButtonContentLambda2(10)
        @JvmField
        @Suppress("ConstPropertyName")
        val CONTENT_SLOT_B: ButtonContentLambda2 = ButtonContentLambda2(11)
        @JvmField
        @Suppress("ConstPropertyName")
        val SWIPE_DISMISS_CONTENT: ButtonContentLambda2 = ButtonContentLambda2(12)
        @JvmField
        @Suppress("ConstPropertyName")
        val COMPOSED_ICON: ButtonContentLambda2 = ButtonContentLambda2(13)
        @JvmField
        @Suppress("ConstPropertyName")
        val CLICKABLE_MODIFIER: ButtonContentLambda2 = ButtonContentLambda2(14)
    }
}

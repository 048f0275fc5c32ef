/*
 * Builds the FAQ screen body in one of two layouts chosen by variant. Each layout first derives
 * changed flags from isFinal and modifier.f(paddingValues). Variant 0 passes
 * FaqComposableSingletons.helpCenterLambda, a ScreenContentLambda2 body and the padding to
 * h0.p_2.b. Any other variant pads a modifier and passes state, a stored navigation callback and a
 * FaqContentLambda body to RouteHelpers.content.
 */
package com.cyralor.app.ui.faq

import com.cyralor.app.SwitchedLambda
import help.HelpState
import app.ui.content.ScreenContentLambda2
import app.trail.RouteHelpers
import n0.G
import n0.K
import n0.Q
import n0.a0
import n0.f
import n0.p
import n0.x

class FaqScreenContent(
    val state: HelpState,
    val onAction: Function1<Any?, Any?>,
    val variant: Int,
) : Je.c_2<Any?, Any?, Any?, Any?> {
    override fun invoke(
        paddingValues: Any?,
        modifier: Any?,
        isFinal: Any?,
    ): Any? {
        when (variant) {
            0 -> {
                paddingValues as h0.k5_2
                modifier as n0.p_2
                var changed = (isFinal as Number).toInt()
                // Only when bits 2 and 4 of changed are both clear does modifier.f decide them: it
                // sets 4 if it returns true and 2 otherwise.
                if ((changed and 6) == 0) {
                    changed = changed or (if (modifier.f(paddingValues)) 4 else 2)
                }
                if ((changed and 0x13) == 18 && modifier.x()) {
                    modifier.K()
                } else {
                    // The second-to-last argument shifts changed left by 21, keeps only 0x1c00000,
                    // then adds 0x186. For example, changed 4 gives 0x800186 and changed 2 gives
                    // 0x400186.
                    h0.p_2.b(
                        FaqComposableSingletons.helpCenterLambda,
                        null,
                        v0.b.c(
                            278931752,
                            modifier,
                            ScreenContentLambda2(6, state, onAction),
                        ),
                        null,
                        0.0f,
                        null,
                        null,
                        paddingValues,
                        modifier,
                        changed shl 21 and 0x1c00000 or 0x186,
                        122,
                    )
                }
            }
            else -> {
                paddingValues as S.n0_2
                modifier as n0.p_2
                val changed = (isFinal as Number).toInt()
                if (((if ((changed and 6) == 0) changed or (if (modifier.f(paddingValues)) 4 else 2) else changed) and 0x13) == 18 &&
                    modifier.x()
                ) {
                    modifier.K()
                } else {
                    val paddedModifier = androidx.compose.foundation.layout.a_2.j(A0.o.a, paddingValues)
                    modifier.Q(2121107602)
                    // When modifier.G() returns n0.l_2.a, a new SwitchedLambda(5) is built and
                    // passed to modifier.a0. Otherwise, the returned object is used as onNavigate
                    // as is. The Q call before and the p(false) call after bracket this lookup, so
                    // keep them paired.
                    var rememberedValue = modifier.G()
                    if (rememberedValue === n0.l_2.a) {
                        rememberedValue = SwitchedLambda(5)
                        modifier.a0(rememberedValue)
                    }
                    val onNavigate = rememberedValue as Function1<Any?, Any?>
                    modifier.p(false)
                    val content = v0.b.c(-126230656, modifier, FaqContentLambda(onAction, 0))
                    RouteHelpers.content(
                        state,
                        paddedModifier,
                        onNavigate,
                        null,
                        null,
                        null,
                        content,
                        modifier,
                        1573248,
                        56,
                    )
                }
            }
        }
        return Unit
    }
}

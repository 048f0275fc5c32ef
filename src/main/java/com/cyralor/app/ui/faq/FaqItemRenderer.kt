/*
 * Calls UiSupport.renderLoadingIndicator for a lazy list item, unless the flag bits and
 * modifier.x() lead to modifier.K() instead.
 */
package com.cyralor.app.ui.faq

import app.common.UiSupport
import androidx.compose.foundation.lazy.c
import n0.K
import n0.f
import n0.x

object FaqItemRenderer : Je.c_2<Any?, Any?, Any?, Any?> {
    override fun invoke(item: Any?, modifier: Any?, isFinal: Any?): Any? {
        item as androidx.compose.foundation.lazy.a_2
        modifier as n0.p_2
        val changed = (isFinal as Number).toInt()
        // Flags 16 with modifier.f(item) false become 18, so x() decides. Flags 0 become 2 or 4
        // and always take the render branch.
        if (((if ((changed and 6) == 0) changed or (if (modifier.f(item)) 4 else 2) else changed) and 0x13) == 18 &&
            modifier.x()
        ) {
            modifier.K()
        } else {
            UiSupport.renderLoadingIndicator(item.c(), modifier, 0, 0)
        }
        return Unit
    }
}

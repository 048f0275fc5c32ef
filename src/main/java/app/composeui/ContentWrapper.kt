/*
 * Re-invokes NavigationSuite.scaffold with every argument captured at creation, so the call can be
 * repeated later from a composer alone. The changed value given to invoke is ignored; the captured
 * $changed with bit 0 set goes through n0.d_2.Y instead.
 */
package app.composeui

import androidx.compose.material3.adaptive.navigationsuite.NavigationSuiteType
import app.ui.graphics.Q0_2
import kotlin.jvm.internal.Lambda
import n0.p_2

class ContentWrapper(
    val `$items`: Function1<Any?, Unit>,
    val `$modifier`: A0.r_2,
    val `$layoutType`: NavigationSuiteType,
    val `$colors`: Q0_2,
    val `$containerColor`: Long,
    val `$contentColor`: Long,
    val `$content`: Function2<p_2, Int, Unit>,
    val `$changed`: Int,
) : Lambda<Unit>(2), Function2<p_2, Int, Unit> {
    override fun invoke(composer: p_2, changed: Int) {

        NavigationSuite.scaffold(
            `$items`,
            `$modifier`,
            `$layoutType`,
            `$colors`,
            `$containerColor`,
            `$contentColor`,
            `$content`,
            composer,
            n0.d_2.Y(`$changed` or 1),
        )
    }
}

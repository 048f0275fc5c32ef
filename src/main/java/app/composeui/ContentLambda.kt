/*
 * Composable body for one navigation item, chosen by $switch_field: 0 and 1 emit the item's icon
 * with its badge through NavigationSuite.itemIcon, and any other value emits its label. In either
 * branch, when the low two bits of changed equal 2 and composer.x() returns true, only
 * composer.K() is called and nothing is emitted.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package app.composeui

import app.ui.graphics.S4_2
import kotlin.jvm.internal.Lambda
import n0.K
import n0.Q
import n0.p
import n0.p_2
import n0.x

class ContentLambda(
    val `$item`: ListItem,
    val `$switch_field`: Int
) : Lambda<Unit>(2), Function2<p_2, Int, Unit> {
    override fun invoke(composer: p_2, changed: Int) {
        when (`$switch_field`) {
            0, 1 -> {
                if ((changed and 3) == 2 && composer.x()) {
                    composer.K()
                } else {
                    NavigationSuite.itemIcon(
                        0,
                        `$item`.badge,
                        composer,
                        `$item`.icon
                    )
                }
            }
            else -> {
                if ((changed and 3) == 2 && composer.x()) {
                    composer.K()
                } else {
                    val label = `$item`.label
                    composer.Q(-873270134)
                    // shown becomes Unit after label is invoked and stays null when there is no
                    // label, and that null selects the fallback below.
                    val shown = if (label == null) {
                        null
                    } else {
                        label.invoke(composer, 0)
                        Unit
                    }
                    composer.p(false)
                    // Items without a label get an empty text
                    if (shown == null) {
                        S4_2.b(
                            "", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            composer, 6, 0, 131070
                        )
                    }
                }
            }
        }
    }
}

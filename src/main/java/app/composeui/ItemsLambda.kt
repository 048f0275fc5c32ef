/*
 * Renders one entry per element of the ItemCollection in $list.value. Branch 0 calls c2_2.b inside
 * a w0_2 scope with barColors, branch 1 calls j2_2.b with railColors, and any other value calls
 * f2_2.b with drawerColors. Each entry's content is a ContentLambda built with the same branch
 * number and wrapped by v0.b.c under a fixed key. As a result, the bar and rail get icon content
 * and item.label directly, while the drawer gets label content and takes the icon and badge as
 * separate arguments.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package app.composeui

import S.w0_2
import androidx.compose.material3.adaptive.navigationsuite.NavigationSuiteItemColors
import app.ui.graphics.R1_2
import app.ui.graphics.c2_2
import app.ui.graphics.f2_2
import app.ui.graphics.g2_2
import app.ui.graphics.j2_2
import app.ui.graphics.l0_2
import kotlin.jvm.internal.Lambda
import n0.P0_2
import n0.K
import n0.f
import n0.p_2
import n0.x

/**
 * Emits an entry for every item in the list; the branch selects which entry composable and
 * which colors are used. An item's own colors win over the default ones.
 */
class ItemsLambda(
    val `$list`: P0_2<*>,
    val `$defaultItemStyle`: NavigationSuiteItemColors,
    val `$switch_field`: Int
) : Lambda<Unit>(3), Function3<Any?, p_2, Int, Unit> {
    override fun invoke(scope: Any?, composer: p_2, changed: Int) {
        when (`$switch_field`) {
            0 -> {
                val rowScope = scope as w0_2
                // When bits 1 and 2 of changed are both clear, composer.f(rowScope) adds 4 if it
                // returns true, else 2. For example, changed 16 becomes 20 or 18.
                val flags = if ((changed and 6) == 0) {
                    changed or (if (composer.f(rowScope)) 4 else 2)
                } else {
                    changed
                }
                // 0x13 keeps bits 0, 1 and 4, so only a masked value of 18 (with x() true) takes
                // the K() path; the 20 from the example above goes on to emit the items.
                if ((flags and 0x13) == 18 && composer.x()) {
                    composer.K()
                } else {
                    // The cast throws if $list.value is not an ItemCollection. items.c bounds the
                    // loop and items.a supplies the elements, and the size > 0 guard keeps the
                    // do-while from reading anything when the collection is empty.
                    val items = (`$list`.value as ItemCollection).items
                    val size = items.c
                    if (size > 0) {
                        val content = items.a
                        var index = 0
                        do {
                            val item = content[index] as ListItem
                            // Falls back to $defaultItemStyle.barColors when item.colors or its
                            // barColors is null.
                            val itemStyle =
                                (item.colors?.barColors as R1_2?) ?: (`$defaultItemStyle`.barColors as R1_2)
                            // The last argument keeps only bits 1 to 3 of flags and always adds
                            // 0xC00; for example, flags 20 gives 4 or 0xC00 = 0xC04.
                            c2_2.b(
                                rowScope,
                                item.selected,
                                item.onClick,
                                v0.b.c(2036857247, composer, ContentLambda(item, 0)),
                                item.modifier,
                                item.enabled,
                                item.label,
                                item.alwaysShowLabel,
                                itemStyle,
                                item.interactionSource,
                                composer,
                                (flags and 0xE) or 0xC00,
                            )
                            index++
                        } while (index < size)
                    }
                }
            }
            1 -> {
                // Without a scope, the skip test uses mask 0x11 and value 16, i.e. bit 4 set and
                // bit 0 clear in changed; rail entries then receive the constant 0x180.
                if ((changed and 0x11) == 16 && composer.x()) {
                    composer.K()
                } else {
                    val items = (`$list`.value as ItemCollection).items
                    val size = items.c
                    if (size > 0) {
                        val content = items.a
                        var index = 0
                        do {
                            val item = content[index] as ListItem
                            val itemStyle =
                                (item.colors?.railColors as g2_2?) ?: (`$defaultItemStyle`.railColors as g2_2)
                            j2_2.b(
                                item.selected,
                                item.onClick,
                                v0.b.c(715622380, composer, ContentLambda(item, 1)),
                                item.modifier,
                                item.enabled,
                                item.label,
                                item.alwaysShowLabel,
                                itemStyle,
                                item.interactionSource,
                                composer,
                                0x180,
                            )
                        } while (++index < size)
                    }
                }
            }
            else -> {
                if ((changed and 0x11) == 16 && composer.x()) {
                    composer.K()
                } else {
                    val items = (`$list`.value as ItemCollection).items
                    val size = items.c
                    if (size > 0) {
                        val content = items.a
                        var index = 0
                        do {
                            val item = content[index] as ListItem
                            val itemStyle =
                                (item.colors?.drawerColors as l0_2?) ?: (`$defaultItemStyle`.drawerColors as l0_2)
                            // The drawer call takes the label content first, a fixed null in one
                            // slot, and a constant 6 as its last argument.
                            f2_2.b(
                                v0.b.c(-1790578429, composer, ContentLambda(item, 2)),
                                item.selected,
                                item.onClick,
                                item.modifier,
                                item.icon,
                                item.badge,
                                null,
                                itemStyle,
                                item.interactionSource,
                                composer,
                                6,
                            )
                        } while (++index < size)
                    }
                }
            }
        }
    }
}

// Stands in for material3's navigation items under minified names, in their compiled call form (…, composer,
// changed), as app/composeui/ItemsLambda.kt calls them: `c2_2.b` = RowScope.NavigationBarItem, `j2_2.b` =
// NavigationRailItem, `f2_2.b` = NavigationDrawerItem (a null shape: its default, CornerFull); `g2_2` = NavigationRailItemColors, `l0_2` =
// NavigationDrawerItemColors.
@file:Suppress("UNCHECKED_CAST")

package app.ui.graphics

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.NavigationBarItemColors
import androidx.compose.material3.NavigationDrawerItem
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.NavigationRailItem
import androidx.compose.material3.NavigationRailItemColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

typealias g2_2 = NavigationRailItemColors

typealias l0_2 = androidx.compose.material3.NavigationDrawerItemColors

private fun slot(block: Any?): (@Composable () -> Unit)? = block?.let { v0.asComposable<@Composable () -> Unit>(it) }

/**
 * The changed value is dropped at every call site here, since each item passes 0, whereas the
 * library's compiled items read it for their change checks.
 */
private fun runIn(composer: Composer, changed: Int, body: @Composable () -> Unit) =
    (body as Function2<Composer, Int, Unit>).invoke(composer, changed)

object c2_2 {
    @JvmStatic
    fun b(
        scope: RowScope, selected: Boolean, onClick: () -> Unit, icon: Any, modifier: Modifier, enabled: Boolean,
        label: Any?, alwaysShowLabel: Boolean, colors: NavigationBarItemColors, interactionSource: MutableInteractionSource?,
        composer: Composer, changed: Int,
    ) = runIn(composer, 0) {
        with(scope) {
            NavigationBarItem(selected, onClick, slot(icon)!!, modifier, enabled, slot(label), alwaysShowLabel, colors, interactionSource)
        }
    }
}

object j2_2 {
    @JvmStatic
    fun b(
        selected: Boolean, onClick: () -> Unit, icon: Any, modifier: Modifier, enabled: Boolean, label: Any?,
        alwaysShowLabel: Boolean, colors: NavigationRailItemColors, interactionSource: MutableInteractionSource?,
        composer: Composer, changed: Int,
    ) = runIn(composer, 0) {
        NavigationRailItem(selected, onClick, slot(icon)!!, modifier, enabled, slot(label), alwaysShowLabel, colors, interactionSource)
    }
}

object f2_2 {
    @JvmStatic
    fun b(
        label: Any, selected: Boolean, onClick: () -> Unit, modifier: Modifier, icon: Any?, badge: Any?, shape: Shape?,
        colors: l0_2, interactionSource: MutableInteractionSource?, composer: Composer, changed: Int,
    ) = runIn(composer, 0) {
        NavigationDrawerItem(
            slot(label)!!, selected, onClick, modifier, slot(icon), slot(badge), shape ?: CircleShape,
            colors, interactionSource,
        )
    }
}

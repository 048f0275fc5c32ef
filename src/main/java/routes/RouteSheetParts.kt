/*
 * Holds three function objects that Compose calls with a Composer. One is the animated route sheet
 * body; the other two are restart blocks. Each restart block stores every argument of one
 * ComposeUtilsAlias call, so the call can be made again with the same values. The body draws only
 * the action buttons, from waypoints and onAction.
 */
package routes

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer
import app.compose.nav.ComposeUtilsAlias
import app.trail.TrailDetails
import waypoints.ContentSlot

/**
 * The route sheet's body as ComposeHelpers.kt showRouteSheet animates it in: the waypoint toolbar of
 * [waypoints], whose actions go to [onAction] (showActionButtons, the sheet's piece beside it).
 */
class RouteSheetContent(
    @JvmField val modifier: androidx.compose.ui.Modifier?,
    @JvmField val isDynamicColor: Boolean,
    @JvmField val onVisible: Function1<Any?, Unit>,
    @JvmField val waypoints: ContentSlot,
    @JvmField val onAction: Function1<Any?, Unit>,
    @JvmField val route: TrailDetails,
    @JvmField val onExpand: Function1<Any?, Unit>,
) : Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        // Of the stored fields, only waypoints and onAction reach this call, and 0 is passed as
        // its changed value.
        ComposeUtilsAlias.showActionButtons(waypoints, onAction, composer, 0)
    }
}

/** The restart block of ComposeHelpers.kt showRouteSheet. */
class RouteSheetRestart(
    @JvmField val route: TrailDetails,
    @JvmField val waypoints: ContentSlot,
    @JvmField val isDarkThemeMode: Boolean,
    @JvmField val isDynamicColor: Boolean,
    @JvmField val modifier: androidx.compose.ui.Modifier?,
    @JvmField val onVisible: Function1<Any?, Unit>,
    @JvmField val onAction: Function1<Any?, Unit>,
    @JvmField val onExpand: Function1<Any?, Unit>,
    @JvmField val changed: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Draws the sheet again from the stored arguments. The changed value is the one stored
        // when the block was built, with bit 1 set, put through changedFlags; the value given to
        // invoke is not used.
        ComposeUtilsAlias.showRouteSheet(
            route, waypoints, isDarkThemeMode, isDynamicColor, modifier, onVisible, onAction, onExpand, composer,
            runtime.ComposeUtils.changedFlags(this.changed or 1),
        )
    }
}

/** The restart block of ComposeHelpers.kt showToolbarIcon. */
class ToolbarIconRestart(
    @JvmField val titleResId: Int,
    @JvmField val iconResId: Int,
    @JvmField val modifier: androidx.compose.ui.Modifier?,
    @JvmField val isOn: Boolean,
    @JvmField val onClick: Function0<Unit>,
    @JvmField val changed: Int,
    @JvmField val defaults: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Follows the same pattern as the sheet's restart block, and also passes defaults back
        // exactly as it was stored.
        ComposeUtilsAlias.showToolbarIcon(
            titleResId, iconResId, modifier, isOn, onClick, composer, runtime.ComposeUtils.changedFlags(this.changed or 1), defaults,
        )
    }
}

// Stands in for the minified compose-destinations name `hd.c_2`: DestinationStyle, the way a destination
// is added to the navigation graph (`p` = addComposable: graph builder, destination, controller,
// dependencies-container builder, manual composable calls). Subclasses: app.nav.dest.ComposeDestination2
// (the animated style) and app.nav.dest.FolderAccessDestination (the default style).
package hd

import app.nav.dest.RouteNavigator

abstract class c_2 {
    abstract fun p(
        graphBuilder: L2.H_2,
        destination: RouteNavigator,
        navController: L2.K_2,
        dependenciesContainerBuilder: Je.c_2<*, *, *, *>,
        manualComposableCalls: Ta.h_2,
    )

    /** The library's name for [p]. */
    fun addComposable(
        graphBuilder: L2.H_2,
        destination: RouteNavigator,
        navController: L2.K_2,
        dependenciesContainerBuilder: Je.c_2<*, *, *, *>,
        manualComposableCalls: Ta.h_2,
    ) = p(graphBuilder, destination, navController, dependenciesContainerBuilder, manualComposableCalls)

    /** R8 merged unrelated statics into this class (`hd.c_2.i`, `hd.c_2.j`). */
    companion object {
        /**
         * `hd.c_2.i(state, selected, onPremium, onSetMapStyle, modifier, composer, changed)`, as
         * app/animation/ComposableThunk kind 4 calls it (the map screen's style sheet, which MapScreenContent2 calls
         * as SelectionSheet.content with the map's sheet state, the selected style, showPremium and the style
         * callback): CommentUi's map styles sheet body in the app's bottom sheet over [state].
         */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun i(
            state: G4.o?, selected: String?, onPremium: Function0<*>?, onSetMapStyle: Function1<*, *>?, modifier: androidx.compose.ui.Modifier?,
            composer: androidx.compose.runtime.Composer, changed: Int,
        ) {
            val content: @androidx.compose.runtime.Composable androidx.compose.foundation.layout.ColumnScope.() -> Unit = {
                app.serial.CommentUi.MapStylesSheetContent(
                    selected ?: "", onSetMapStyle as (String) -> Unit, { onPremium?.invoke() },
                )
            }
            app.overlay.Overlays.sheet(state!!, modifier, true, null, null, 0L, 0L, 0.0f, null, null, false, null, content, composer, changed and 0xe, 0, 0)
        }
    }
}

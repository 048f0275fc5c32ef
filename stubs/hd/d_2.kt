// Stands in for the minified compose-destinations name `hd.d_2`: its `b` is CallComposable in compiled form
// (animated content scope, destination, controller, back stack entry, dependencies builder, composer,
// changed; the restart thunk app.animation.ComposableThunk passes them as nullable): one NavScope is remembered
// per back stack entry and the destination's content is shown with it.
package hd

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.nav.dest.RouteNavigator
import app.tasks.NavScope

object d_2 {
    @JvmStatic
    fun b(
        animatedContentScope: AnimatedContentScope?,
        destination: RouteNavigator?,
        navController: NavController?,
        navBackStackEntry: NavBackStackEntry?,
        dependenciesContainerBuilder: Function3<*, *, *, *>?,
        composer: Composer,
        changed: Int,
    ) {
        composer.startReplaceGroup(-1306284540)
        val entryChanged = composer.changed(navBackStackEntry)
        var scope = composer.rememberedValue()
        if (entryChanged || scope === Composer.Empty) {
            scope = NavScope(destination!!, navBackStackEntry!!, navController!!, dependenciesContainerBuilder!!)
            composer.updateRememberedValue(scope)
        }
        composer.endReplaceGroup()
        destination!!.navigate(scope as NavScope, composer)
    }
}

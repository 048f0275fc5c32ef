/*
 * Holds every argument of one AppHelpers.NavHostContent call so the Compose runtime can run that
 * call again with a fresh composer, passing on the stored defaults and changed bits.
 */
package engine

import androidx.compose.runtime.Composer
import androidx.navigation.NavController
import animation.TransitionSpec
import app.nav.NavHostConfig
import app.nav.dest.NavGraph
import app.nav.dest.RouteTarget
import app.util5.AppHelpers
import deps.DependencyBlock

/**
 * The restart block of AppHelpers.NavHostContent: recomposes the nav host with the same arguments, the
 * changed bits marked as forced (bit 0).
 */
class NavHostRestart(
    private val navGraph: NavGraph,
    private val modifier: androidx.compose.ui.Modifier?,
    private val start: RouteTarget?,
    private val transitions: TransitionSpec?,
    private val engine: NavHostConfig?,
    private val navController: NavController?,
    private val dependencies: DependencyBlock?,
    private val manualCalls: Function1<*, *>?,
    private val changed: Int,
    private val defaults: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * The int the runtime passes is ignored, so each rerun starts from the changed bits captured
     * at construction.
     */
    override fun invoke(composer: Composer, ignored: Int) {
        // The expression changed or 1 sets bit 0 and keeps the other bits before n0.d_2.Y gets it;
        // for example, 6 becomes 7.
        AppHelpers.NavHostContent(
            navGraph, modifier, start, transitions, engine, navController, dependencies, manualCalls, composer,
            n0.d_2.Y(changed or 1), defaults,
        )
    }
}

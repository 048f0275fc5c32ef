// Stands in for the made-up name `animation.TransitionSpec`: compose-destinations'
// NavHostAnimatedDestinationStyle, the transitions a nav host applies to destinations without their own;
// each transition is handed out untyped (a lambda on the AnimatedContentTransitionScope of the back stack
// entry), the size transform is none unless a style gives one.
// Kept beside the sources (in the build list of left-out files and the cluster) because, as in the library,
// it is an animated destination style (app.nav.dest.ComposeDestination2), which enters the build with the
// cluster; it moves back to stubs/animation when the cluster lands.
package animation

import app.nav.dest.ComposeDestination2

abstract class TransitionSpec : ComposeDestination2() {
    abstract fun enterTransition(): Function1<*, *>

    abstract fun exitTransition(): Function1<*, *>

    open fun popEnterTransition(): Function1<*, *> = enterTransition()

    open fun popExitTransition(): Function1<*, *> = exitTransition()

    open fun sizeTransform(): Function1<*, *>? = null

    override fun getEnterTransition(): Function1<*, *>? = enterTransition()

    override fun getExitTransition(): Function1<*, *>? = exitTransition()

    override fun getPopEnterTransition(): Function1<*, *>? = popEnterTransition()

    override fun getPopExitTransition(): Function1<*, *>? = popExitTransition()
}

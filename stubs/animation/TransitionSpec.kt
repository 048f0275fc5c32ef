// Stands in for the made-up name `animation.TransitionSpec`: compose-destinations'
// NavHostAnimatedDestinationStyle, the transitions a nav host applies to destinations without their own;
// each transition is handed out untyped (a lambda on the AnimatedContentTransitionScope of the back stack
// entry), the size transform is none unless a style gives one.
package animation

abstract class TransitionSpec {
    abstract fun enterTransition(): Function1<*, *>

    abstract fun exitTransition(): Function1<*, *>

    open fun popEnterTransition(): Function1<*, *> = enterTransition()

    open fun popExitTransition(): Function1<*, *> = exitTransition()

    open fun sizeTransform(): Function1<*, *>? = null
}

package selectors

import animation.TransitionSpec

/**
 * A set of screen transitions as app.config.ItemSelectorKind gives them: the primary selector is the
 * enter transition, the secondary one the exit transition; the optional and extra selectors (the
 * transitions when popping back) are the primary and secondary ones unless a kind gives its own.
 */
abstract class SelectorSpec : TransitionSpec() {
    abstract fun primarySelector(): Function1<*, *>

    abstract fun secondarySelector(): Function1<*, *>

    open fun optionalSelector(): Function1<*, *> = primarySelector()

    open fun extraSelector(): Function1<*, *> = secondarySelector()

    override fun enterTransition(): Function1<*, *> = primarySelector()

    override fun exitTransition(): Function1<*, *> = secondarySelector()

    override fun popEnterTransition(): Function1<*, *> = optionalSelector()

    override fun popExitTransition(): Function1<*, *> = extraSelector()
}

// navigation-common / navigation-compose members the decompiled app/util5/AppHelpers.kt reaches that the
// libraries keep private or internal: a NavGraphBuilder's destination list (adding to it is addDestination)
// and the transitions of a graph built for navigation-compose (its ComposeNavGraph, a class internal to
// navigation-compose: they are set through its internal setters by reflection; other graphs have none).
package app.util5

import androidx.navigation.NavDestination
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavGraph

/** The destinations a NavGraphBuilder will put in its graph; only adding is supported. */
val NavGraphBuilder.destinations: MutableList<NavDestination>
    get() {
        val builder = this
        return object : AbstractMutableList<NavDestination>() {
            private val added = ArrayList<NavDestination>()
            override val size: Int get() = added.size
            override fun get(index: Int): NavDestination = added[index]
            override fun set(index: Int, element: NavDestination): NavDestination = throw UnsupportedOperationException()
            override fun removeAt(index: Int): NavDestination = throw UnsupportedOperationException()
            override fun add(index: Int, element: NavDestination) {
                builder.addDestination(element)
                added.add(index, element)
            }
        }
    }

private const val COMPOSE_NAV_GRAPH = "androidx.navigation.compose.ComposeNavGraphNavigator\$ComposeNavGraph"

private fun NavGraph.setInternal(name: String, value: Function1<*, *>?) {
    if (javaClass.name == COMPOSE_NAV_GRAPH) {
        javaClass.getMethod("set$name\$navigation_compose_release", Function1::class.java).invoke(this, value)
    }
}

private fun NavGraph.getInternal(name: String): Function1<*, *>? =
    if (javaClass.name == COMPOSE_NAV_GRAPH) {
        javaClass.getMethod("get$name\$navigation_compose_release").invoke(this) as Function1<*, *>?
    } else {
        null
    }

var NavGraph.enterTransition: Function1<*, *>?
    get() = getInternal("EnterTransition")
    set(value) = setInternal("EnterTransition", value)

var NavGraph.exitTransition: Function1<*, *>?
    get() = getInternal("ExitTransition")
    set(value) = setInternal("ExitTransition", value)

var NavGraph.popEnterTransition: Function1<*, *>?
    get() = getInternal("PopEnterTransition")
    set(value) = setInternal("PopEnterTransition", value)

var NavGraph.popExitTransition: Function1<*, *>?
    get() = getInternal("PopExitTransition")
    set(value) = setInternal("PopExitTransition", value)

var NavGraph.sizeTransform: Function1<*, *>?
    get() = getInternal("SizeTransform")
    set(value) = setInternal("SizeTransform", value)

/** The alignment of the nav host's content (the engine's navHostContentAlignment). */
val app.nav.NavHostConfig.alignment: androidx.compose.ui.Alignment get() = navHostContentAlignment

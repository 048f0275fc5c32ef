package com.cyralor.app.ui.folder.access

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import app.nav.NavHostConfig
import app.nav.dest.NavGraph
import app.util5.AppHelpers
import calls.ComposableCallRegistry
import deps.DependencyBlock

/**
 * Fills a navigation graph with the destinations of a graph spec. Kind 6 fills a nested graph with the
 * manual calls already built; any other kind is the nav host's own builder, which first builds the manual
 * calls from [calls] (a builder block applied to a fresh registry).
 */
class NavDestination private constructor(
    private val kind: Int,
    private val engine: NavHostConfig?,
    private val graph: Any?,
    private val navController: NavController?,
    private val dependencies: DependencyBlock?,
    private val calls: Any?,
) : Function1<NavGraphBuilder, Unit> {

    constructor(
        engine: NavHostConfig?,
        graph: Any?,
        navController: NavController?,
        dependencies: DependencyBlock?,
        manualCallsBuilder: Function1<*, *>?,
    ) : this(0, engine, graph, navController, dependencies, manualCallsBuilder)

    constructor(
        engine: NavHostConfig?,
        graph: Any?,
        navController: NavController?,
        dependencies: DependencyBlock?,
        manualCalls: ComposableCallRegistry,
        kind: Int,
    ) : this(kind, engine, graph, navController, dependencies, manualCalls)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(builder: NavGraphBuilder) {
        val manualCalls = if (kind == 6) {
            calls as ComposableCallRegistry
        } else {
            val registry = ComposableCallRegistry()
            (calls as Function1<Any?, Any?>?)?.invoke(registry)
            registry
        }
        AppHelpers.addDestinations(builder, engine!!, graph as NavGraph, navController!!, dependencies!!, manualCalls)
    }
}

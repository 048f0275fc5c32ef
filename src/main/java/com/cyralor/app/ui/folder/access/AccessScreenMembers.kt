@file:Suppress("UNCHECKED_CAST")

package com.cyralor.app.ui.folder.access

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import app.member.IdleState
import app.nav.NavHostConfig
import app.nav.dest.NavGraph
import app.util5.AppHelpers
import calls.ComposableCallRegistry
import deps.DependencyBlock
import folder.entities.PermissionScopedFolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import androidx.navigation.NavDeepLink

/** launch(scope, context, start, block) as AccessScreenLambda's drag bodies call it (`Te.H_2.z`). */
fun Te.H_2.z(
    scope: CoroutineScope,
    context: CoroutineContext?,
    start: CoroutineStart?,
    block: suspend CoroutineScope.() -> Unit,
    defaults: Int,
): Job = scope.launch(context ?: EmptyCoroutineContext, start ?: CoroutineStart.DEFAULT, block)

/** addNavGraphDestinations (`v3.t_2.j`): adds the graph's destinations and nested graphs to the builder. */
fun app.util5.t_2.j(
    builder: NavGraphBuilder,
    engine: NavHostConfig,
    graph: Any,
    navController: NavController,
    dependencies: Function3<*, *, *, *>,
    calls: ComposableCallRegistry,
) {
    AppHelpers.addDestinations(builder, engine, graph as NavGraph, navController, dependencies as DependencyBlock, calls)
}

/** items(count, key, contentType, itemContent) */
fun LazyListScope.n(count: Int, key: Function1<*, *>?, contentType: Function1<*, *>?, itemContent: Any) =
    items(
        count,
        key as ((Int) -> Any)?,
        (contentType ?: { _: Int -> null }) as (Int) -> Any?,
        v0.asComposable<@androidx.compose.runtime.Composable LazyItemScope.(Int) -> Unit>(itemContent),
    )

/** item(key, contentType, content) */
fun LazyListScope.l(key: Any?, contentType: Any?, content: Any) =
    item(key, contentType, v0.asComposable<@androidx.compose.runtime.Composable LazyItemScope.() -> Unit>(content))

/** The folder the access screen shows, with the user's role on it. */
val IdleState.folder: PermissionScopedFolder get() = scoped

/** The user's role on the folder. */
val PermissionScopedFolder.access get() = permission


/** The engine's type (`b`): its animation. */
val NavHostConfig.b get() = animation

// ManualComposableCallsBuilder's / ManualComposableCalls' fields (`a`/`b`/`c`): per-route composables,
// route styles and deep links of the registry.
var ComposableCallRegistry.a: LinkedHashMap<String, Any>
    get() = calls
    set(value) { if (value !== calls) { calls.clear(); calls.putAll(value) } }

var ComposableCallRegistry.b: LinkedHashMap<String, Any>
    get() = routeStyles
    set(value) { if (value !== routeStyles) { routeStyles.clear(); routeStyles.putAll(value) } }

var ComposableCallRegistry.c: LinkedHashMap<String, List<NavDeepLink>>
    get() = deepLinksByRoute
    set(value) { if (value !== deepLinksByRoute) { deepLinksByRoute.clear(); deepLinksByRoute.putAll(value) } }

/** The user's own place on the folder FolderScreenSlots reads: the folder with the user's role. */
val IdleState.currentMember: PermissionScopedFolder get() = scoped

/** The user's role on the folder, under FolderScreenSlots' name. */
val PermissionScopedFolder.role get() = permission

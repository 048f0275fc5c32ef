/*
 * Picks one single-argument body by selector and casts the argument to the type that branch
 * expects, so the selector and the argument type must match. Some branches mutate a builder or
 * call a given function and return Unit. Others register dependency definitions whose factories
 * come from SwitchedBiFunction, create or blank a WebView, derive new help or location states,
 * extract folder ids, filter map actions, draw with fixed color lists, or format name and value
 * pairs.
 */
package com.cyralor.app

import android.content.Context
import android.webkit.WebView
import app.api.ApiEndpoints
import billing.IapState
import billing.withLoading
import com.cyralor.app.ui.map.BaseMapAction
import com.cyralor.app.ui.map.ScoutRouteSelected
import com.cyralor.app.ui.map.TrailFollowed
import com.cyralor.app.ui.map.TrailSelected
import config.ServerUrl
import app.di.DefinitionFactory2 as DefinitionLambda
import folder.entities.Folder
import folder.entities.PermissionScopedFolder
import help.HelpState
import co.touchlab.kermit.Logger as TaggedLogger
import app.scout.IdleState
import app.scout.LocationStateBase
import app.scout.SearchState
import app.search.IdleState as SearchParams
import uistate.HasPrevious as StateWithPrevious
import app.trail.ScoutRoute
import app.trail.Trail
import util.SlotResolver

class SwitchedLambda(val selector: Int) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p0: Any?): Any? {
        return when (selector) {
            // Like selectors 2 and 24, changes the given object in place and yields Unit.
            0 -> {
                (p0 as q8.g_2).a = 3600L
                Unit
            }

            1 -> {
                // registers four singleton definitions
                val module = p0 as Pf.a_2
                val qualifier = Sf.a_2.c
                val kind = Lf.b.Singleton
                // All four definitions share this qualifier, the Singleton kind and the empty
                // secondary type list.
                val secondaryTypes = emptyList<kotlin.reflect.KClass<*>>()

                val apiFactory = Nf.d_2(
                    Lf.a_2(qualifier, ApiEndpoints::class, null, DefinitionLambda(28), kind, secondaryTypes)
                )
                module.a(apiFactory)
                // The module flag a is read once, after the first add, and reused for the other
                // three definitions; when it is true, each factory is also passed to module.b.
                val createdAtStart = module.a
                if (createdAtStart) {
                    module.b(apiFactory)
                }

                val loggerFactory = Nf.d_2(
                    Lf.a_2(qualifier, TaggedLogger::class, null, DefinitionLambda(29), kind, secondaryTypes)
                )
                module.a(loggerFactory)
                if (createdAtStart) {
                    module.b(loggerFactory)
                }

                // SwitchedBiFunction(0) ignores its arguments and builds through Oc.q_2.b;
                // SwitchedBiFunction(1) derives the ServerUrl from Backend.url.
                val jsonFactory = Nf.d_2(
                    Lf.a_2(qualifier, uf.d_2::class, null, SwitchedBiFunction(0), kind, secondaryTypes)
                )
                module.a(jsonFactory)
                if (createdAtStart) {
                    module.b(jsonFactory)
                }

                val serverUrlFactory = Nf.d_2(
                    Lf.a_2(qualifier, ServerUrl::class, null, SwitchedBiFunction(1), kind, secondaryTypes)
                )
                module.a(serverUrlFactory)
                if (createdAtStart) {
                    module.b(serverUrlFactory)
                }
                Unit
            }

            2 -> {
                (p0 as uf.i_2).c = true
                Unit
            }

            3 -> WebView(p0 as Context)
            // Loading empty HTML blanks a WebView such as the one selector 3 creates from a
            // Context.
            4 -> {
                (p0 as WebView).loadData("", "text/html", "UTF-8")
                Unit
            }

            5 -> Za.A_2.E(
                L.V_2.d(M.e_2.r(220, 90, null, 4), 2),
                L.V_2.e(M.e_2.r(90, 0, null, 6), 2)
            )

            // Clears only the open article (back to its section), and copy keeps every other field.
            6 -> (p0 as HelpState).copy(article = null)
            // Clears category and section in one copy (back to the help home) and keeps the rest.
            7 -> (p0 as HelpState).copy(category = null, section = null)
            // Selectors 8 and 11 are identical, and so are 9 and 10; all four return a Folder's
            // id, taken either directly or through the permission-scoped wrapper.
            8 -> (p0 as Folder).id
            9 -> (p0 as PermissionScopedFolder).folder.id
            10 -> (p0 as PermissionScopedFolder).folder.id
            11 -> (p0 as Folder).id
            // Starts a search with default SearchParams and carries the given location state
            // along.
            12 -> SearchState(SearchParams(), p0 as LocationStateBase)
            // A non-null prev that is not a LocationStateBase makes the cast throw instead of
            // falling back to idle.
            13 -> {
                // previous state when there is one, else idle
                val state = p0 as LocationStateBase
                (state as? StateWithPrevious)?.prev as LocationStateBase? ?: IdleState()
            }

            14 -> (p0 as BaseMapAction) is TrailFollowed
            15 -> {
                val drawScope = p0 as J0.d_2
                // The first two colors are identical; Ta.a_2.I converts the list, and J0.d_2.u
                // draws it with the remaining arguments fixed.
                val colors = listOf(
                    H0.w_2(H0.w_2.i),
                    H0.w_2(H0.w_2.i),
                    H0.w_2(H0.w_2.b(0.6f, H0.w_2.b))
                )
                J0.d_2.u(drawScope, Ta.a_2.I(colors), 0L, 0L, 0.0f, null, 126)
                Unit
            }

            // Selectors 16 and 17 do exactly the same thing.
            16 -> withLoading(p0 as IapState)
            17 -> withLoading(p0 as IapState)
            // An action of another type or a null field gives null without calling
            // SlotResolver.resolve; otherwise the resolved value is cast to the branch's type.
            18 -> ((p0 as BaseMapAction) as? TrailSelected)?.trail?.let { SlotResolver.resolve(it) as Trail? }
            19 -> ((p0 as BaseMapAction) as? ScoutRouteSelected)?.route?.let { SlotResolver.resolve(it) as ScoutRoute? }
            20 -> ((p0 as BaseMapAction) as? TrailSelected)?.items?.let { SlotResolver.resolve(it) as List<*>? }
            21 -> {
                val pair = p0 as Pair<*, *>
                val name = pair.first as String
                val value = pair.second
                // ("sort", "asc") gives "sort=asc", while ("flag", null) gives just "flag".
                if (value != null) name + "=" + value else name
            }

            // Both results are constant: 22 gives true and 23 gives Unit for any argument.
            22 -> true
            23 -> Unit
            24 -> {
                // Sets four flags to true and two to false on the builder, where selector 2 sets
                // only c.
                val builder = p0 as uf.i_2
                builder.a = true
                builder.d = true
                builder.n = true
                builder.o = true
                builder.e = false
                builder.p = false
                Unit
            }

            25 -> {
                val drawScope = p0 as Z0.H_2
                // Unlike selector 15, calls a() on the scope before drawing, and all three colors
                // differ.
                drawScope.a()
                val colors = listOf(
                    H0.w_2(H0.w_2.i),
                    H0.w_2(H0.w_2.b(0.5f, H0.w_2.b)),
                    H0.w_2(H0.w_2.b(0.9f, H0.w_2.b))
                )
                J0.d_2.u(drawScope, Ta.a_2.I(colors), 0L, 0L, 0.0f, null, 126)
                Unit
            }

            26 -> {
                val builder = p0 as gf.v_2
                // Writes three hd parts into one builder in the order d0, Y, j0, with '/' between
                // them.
                hd.b.d0(builder)
                hd.e_2.x(builder, '/')
                hd.b.Y(builder)
                hd.e_2.x(builder, '/')
                hd.b.j0(builder)
                Unit
            }

            // The invoked function's result is discarded; selector 28 passes the same name.
            27 -> {
                (p0 as Function1<String, Any?>).invoke("DBFolderComment")
                Unit
            }

            // Any selector above 28 or below 0 reaches the else branch, which passes
            // DBFolderCommentsRead instead.
            28 -> {
                (p0 as Function1<String, Any?>).invoke("DBFolderComment")
                Unit
            }

            else -> {
                (p0 as Function1<String, Any?>).invoke("DBFolderCommentsRead")
                Unit
            }
        }
    }
}

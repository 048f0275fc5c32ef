/*
 * When navController.i() returns 1, rebuilds the task from deep link data in the activity intent;
 * otherwise calls navController.q(). If the intent holds no deep link ids, it relaunches into an
 * ancestor graph and finishes the activity. If it holds ids, it replays every saved id and
 * argument bundle into a new task. observeResult calls d.c with resultKey on the entry from
 * navController.g.l() when the composable leaves.
 */
package app.navigation2

import L2.B_2
import L2.E_2
import L2.G_2
import L2.K_2
import L2.m_2

import android.content.Intent
import android.os.Bundle

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.core.os.bundleOf

import com.google.firebase.messaging.s_2

import kotlin.collections.D_2
import kotlin.collections.v_2
import app.navigation2.ResultOriginType as i_2

class NavDeepLinkHandler(
    val navController: K_2,
    resultOriginType: i_2,
    val resultNavType: za.e_2,
) {
    /**
     * Both keys come from the same origin and nav type, using the same derivation as NavResultKey.
     */
    val routeKey = M4.c_2.J(resultOriginType, resultNavType)
    val resultKey = M4.c_2.p(resultOriginType, resultNavType)

    @Composable
    fun observeResult() {
        // remember has no keys, so the entry is read only once while this stays composed. A null
        // entry returns before any effect is registered.
        val navBackStackEntry = remember {
            navController.g.l() as m_2?
        } ?: return
        // Because the effect is keyed on Unit, its dispose runs only when the composable leaves,
        // not on recomposition.
        DisposableEffect(Unit) {
            onDispose {
                navBackStackEntry.d.c(resultKey)
            }
        }
    }

    fun handleDeepLink() {
        if (navController.i() == 1) {
            val activity = navController.b_2
            val extras = activity?.intent?.extras
            // This path is taken when the intent has no deep link id array, which includes the
            // cases where the activity or its extras are null.
            if (extras?.getIntArray("android-support-nav:controller:deepLinkIds") == null) {
                val destination = navController.h()!!
                var matchedGraph = destination.f
                var parent = destination.b

                // Relaunch into the first parent whose start destination is not the current one
                while (parent != null) {
                    // Example: a current destination with f 5 under a parent with w 5 moves up. If
                    // that parent's f is 3 and the grandparent's w is 7, the grandparent is
                    // chosen.
                    if (parent.w != matchedGraph) {
                        val deepLinkArgs = Bundle()
                        // Deep link arguments are collected only when the intent has data, and a
                        // match whose b is null adds nothing.
                        if (activity != null && activity.intent != null && activity.intent.data != null) {
                            deepLinkArgs.putParcelable(
                                "android-support-nav:controller:deepLinkIntent",
                                activity.intent
                            )
                            val graph = navController.m(navController.g)
                            val deepLinkMatch =
                                graph.o(Ud.c_2(activity.intent), true, graph)
                            if (deepLinkMatch?.b != null) {
                                deepLinkArgs.putAll(
                                    deepLinkMatch.a.d(deepLinkMatch.b),
                                )
                            }
                        }
                        val taskStackBuilder = s_2(navController)
                        val parentId = parent.f
                        @Suppress("UNCHECKED_CAST")
                        val destinations = taskStackBuilder.d as ArrayList<Any?>
                        // The builder's destination list is cleared so that the new task holds
                        // only the chosen parent.
                        destinations.clear()
                        destinations.add(B_2(parentId, null))
                        if ((taskStackBuilder.c as G_2?) != null) {
                            taskStackBuilder.g()
                        }
                        (taskStackBuilder.b_2 as Intent).putExtra(
                            "android-support-nav:controller:deepLinkExtras",
                            deepLinkArgs
                        )
                        // The activity finishes after the new task starts, and the loop stops at
                        // the first match. If no parent matches, the method returns without
                        // navigating.
                        taskStackBuilder.b().b()
                        activity?.finish()
                        return
                    }
                    matchedGraph = parent.f
                    parent = parent.b
                }
                return
            }
            // This path requires a non-null activity and extras, because both are dereferenced
            // with !!.
            if (navController.f) {
                val intent = activity!!.intent
                val deepLinkExtras = intent.extras!!
                val deepLinkIds2 = v_2.H(
                    deepLinkExtras.getIntArray("android-support-nav:controller:deepLinkIds")!!
                )
                @Suppress("DEPRECATION")
                val parcelableArrayList =
                    deepLinkExtras.getParcelableArrayList<Bundle>("android-support-nav:controller:deepLinkArgs")
                // destinationId starts as the id that D_2.z picks. If that id resolves to a G_2
                // graph, it is replaced by the f of the E_2 chosen through Qe.o.g.
                var destinationId = (D_2.z(deepLinkIds2) as Number).toInt()
                if (parcelableArrayList != null) {
                    D_2.z(parcelableArrayList)
                }
                if (!deepLinkIds2.isEmpty()) {
                    // Have the deep link intent, now look for the appropriate destination
                    val topGraph = navController.j()
                    val matchingDeepLink = K_2.e(destinationId, topGraph, null, false)
                    if (matchingDeepLink is G_2) {
                        destinationId = (Qe.o.g(Qe.l_2.d(matchingDeepLink, L2.b.y)) as E_2).f
                    }
                    val currentDestination = navController.h()
                    // The new task is built only when this id equals the current destination's f;
                    // otherwise nothing happens.
                    if (currentDestination != null && destinationId == currentDestination.f) {
                        val taskStackBuilder = s_2(navController)
                        val args = bundleOf(
                            "android-support-nav:controller:deepLinkIntent" to intent
                        )
                        val savedExtras = deepLinkExtras.getBundle(
                            "android-support-nav:controller:deepLinkExtras"
                        )
                        if (savedExtras != null) {
                            args.putAll(savedExtras)
                        }
                        (taskStackBuilder.b_2 as Intent).putExtra(
                            "android-support-nav:controller:deepLinkExtras",
                            args
                        )
                        // Each id is paired with the argument bundle at the same index, so the
                        // argument list must be at least as long as the id list or get throws.
                        deepLinkIds2.forEachIndexed { index, deepLinkId ->
                            val arguments = parcelableArrayList?.get(index)
                            @Suppress("UNCHECKED_CAST")
                            (taskStackBuilder.d as ArrayList<Any?>).add(
                                B_2((deepLinkId as Number).toInt(), arguments)
                            )
                            if ((taskStackBuilder.c as G_2?) != null) {
                                taskStackBuilder.g()
                            }
                        }
                        taskStackBuilder.b().b()

                        activity.finish()
                    }
                }
            }
        } else {
            navController.q()
        }
    }
}

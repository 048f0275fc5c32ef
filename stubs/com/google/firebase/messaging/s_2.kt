// Stands in for the minified name `com.google.firebase.messaging.s_2` as app.navigation2.NavDeepLinkHandler
// uses it: androidx.navigation.NavDeepLinkBuilder(navController) (d = the destinations, c = the graph,
// b_2 = the launch intent, g() = check every destination is in the graph, b() = the task stack with the
// deep-link ids and arguments put into the intent).
package com.google.firebase.messaging

import android.content.Intent
import android.os.Bundle
import androidx.core.app.TaskStackBuilder
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import L2.B_2

class s_2(navController: NavController) {
    private val context = navController.context

    @JvmField
    val b_2: Any = (context.packageManager.getLaunchIntentForPackage(context.packageName) ?: Intent())
        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)

    @JvmField
    val c: NavGraph? = navController.graph

    @JvmField
    val d: Any = ArrayList<B_2>()

    private fun find(destinationId: Int): NavDestination? {
        val graph = c ?: return null
        if (graph.id == destinationId) return graph
        val pending = ArrayDeque<NavDestination>()
        pending.add(graph)
        while (pending.isNotEmpty()) {
            val destination = pending.removeFirst()
            if (destination.id == destinationId) return destination
            if (destination is NavGraph) {
                for (child in destination) pending.add(child)
            }
        }
        return null
    }

    @Suppress("UNCHECKED_CAST")
    fun g() {
        for (destination in d as ArrayList<B_2>) {
            if (find(destination.destinationId) == null) {
                throw IllegalArgumentException(
                    "Navigation destination " + NavDestination.getDisplayName(context, destination.destinationId) +
                        " cannot be found in the navigation graph " + c
                )
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun b(): TaskStackBuilder {
        val intent = b_2 as Intent
        val deepLinkIds = ArrayList<Int>()
        val deepLinkArgs = ArrayList<Bundle?>()
        for (destination in d as ArrayList<B_2>) {
            find(destination.destinationId)
                ?: throw IllegalArgumentException("Navigation destination " + destination.destinationId + " cannot be found in the navigation graph " + c)
            deepLinkIds.add(destination.destinationId)
            deepLinkArgs.add(destination.arguments)
        }
        intent.putExtra(NavController.KEY_DEEP_LINK_IDS, deepLinkIds.toIntArray())
        intent.putParcelableArrayListExtra(NavController.KEY_DEEP_LINK_ARGS, deepLinkArgs)
        val taskStackBuilder = TaskStackBuilder.create(context).addNextIntentWithParentStack(Intent(intent))
        for (i in 0 until taskStackBuilder.intentCount) {
            taskStackBuilder.editIntentAt(i)?.putExtra(NavController.KEY_DEEP_LINK_INTENT, intent)
        }
        return taskStackBuilder
    }
}

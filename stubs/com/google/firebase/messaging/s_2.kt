// Stands in for the minified name `com.google.firebase.messaging.s_2`, a class R8 merged (its fields typed Object):
// as app.navigation2.NavDeepLinkHandler uses it, androidx.navigation.NavDeepLinkBuilder(navController) (d = the
// destinations, c = the graph, b_2 = the launch intent, g() = check every destination is in the graph, b() = the task
// stack with the deep-link ids and arguments put into the intent); as app/instruction/InstructionBinder uses it (made
// with no arguments), maplibre-navigation UI's InstructionListPresenter, the banner's instruction cache (a = the
// driving side, c = the banner instructions of the current leg, d = that leg).
package com.google.firebase.messaging

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.app.TaskStackBuilder
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import L2.B_2

class s_2 private constructor(private val context: Context?, @JvmField var b_2: Any?, @JvmField var c: Any?, @JvmField var d: Any?) {
    constructor(navController: NavController) : this(
        navController.context,
        (navController.context.packageManager.getLaunchIntentForPackage(navController.context.packageName) ?: Intent())
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK),
        navController.graph,
        ArrayList<B_2>(),
    )

    constructor() : this(null, null, null, null)

    @JvmField
    var a: Any? = null

    private fun find(destinationId: Int): NavDestination? {
        val graph = c as NavGraph? ?: return null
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
                    "Navigation destination " + NavDestination.getDisplayName(context!!, destination.destinationId) +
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
        val taskStackBuilder = TaskStackBuilder.create(context!!).addNextIntentWithParentStack(Intent(intent))
        for (i in 0 until taskStackBuilder.intentCount) {
            taskStackBuilder.editIntentAt(i)?.putExtra(NavController.KEY_DEEP_LINK_INTENT, intent)
        }
        return taskStackBuilder
    }
}

package com.ramcosta.composedestinations.generated

import com.ramcosta.composedestinations.generated.navgraphs.FolderGraph
import com.ramcosta.composedestinations.generated.navgraphs.HomeGraph
import com.ramcosta.composedestinations.generated.navgraphs.RootGraph

/**
 * The app's navigation graphs: [root] is the one MainActivity's nav host is built on, with [home]
 * and [folder] nested in it.
 */
object NavGraphs {
    @JvmField
    val root = RootGraph

    val home = HomeGraph

    val folder = FolderGraph
}

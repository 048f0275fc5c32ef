/*
 * Suspend block that handles a FolderDetailsEvent by moving the navigator to the folder graph. It
 * has no suspension point: create stores the event, invoke starts the body, and the body either
 * navigates and returns Unit or throws.
 */
package com.cyralor.app.ui.folder.details

import com.ramcosta.composedestinations.generated.navgraphs.FolderGraph
import continuations.Completion as Continuation
import coroutines.SuspendBlock
import exceptions.UnmatchedCaseException
import graphs.NavGraphs
import model.FolderDetailsEvent
import app.navigation.NavigationHelper as Navigator
import navigation.NavigatorExtensions
import support.SharedFunctions

class NavigateToFolderGraph(
    @JvmField val navigator: Navigator,
    completion: Continuation?
) : SuspendBlock(2, completion), Function2<Any?, Any?, Any?> {

    @JvmField
    var event: Any? = null

    override fun create(value: Any?, completion: Continuation): Continuation {
        val block = NavigateToFolderGraph(navigator, completion)
        block.event = value
        return block
    }

    override fun invoke(o: Any?, o1: Any?): Any? =
        (create(o as FolderDetailsEvent?, o1 as Continuation) as NavigateToFolderGraph).invokeSuspend(Unit)

    override fun invokeSuspend(o: Any?): Any? {
        SharedFunctions.throwOnFailure(o)
        // FOLDER_NOT_FOUND is the only accepted case. Any other event, including null, throws
        // UnmatchedCaseException before any navigation.
        if ((event as FolderDetailsEvent?) != FolderDetailsEvent.FOLDER_NOT_FOUND) {
            throw UnmatchedCaseException(0)
        }
        val graph: FolderGraph = NavGraphs.FOLDER
        NavigatorExtensions.navigateToGraph(navigator, graph)
        return Unit
    }
}

/*
 * Runs one of several zero-argument callbacks picked by variant, with arg and arg2 holding what
 * that branch needs: a callback, a navigation helper, a folder or folder item, a state or a view
 * model. Each branch casts both arguments to fixed types, so a mismatched variant and argument
 * pair fails with ClassCastException only when invoked, not when the object is built. Every
 * numbered branch returns Unit; only the fallback branch returns a computed value.
 */
package com.cyralor.app.ui.faq

import com.cyralor.app.ui.folder.details.FolderNavTransitions
import com.cyralor.app.ui.home.HomeViewModel
import com.cyralor.app.ui.map.OpenScout
import com.cyralor.app.ui.map.OpenTrail
import app.folder.nav.FolderCommentsDestination
import app.folder.nav.MapScreenDestination
import folderactions.SelectFolderSummary
import folder.entities.Folder
import folders.FolderItem
import folders.FolderSummary
import folders.NoteItem
import folders.ScoutItem
import folders.TrackItem
import folders.TrailItem
import folders.WaypointItem
import help.HelpArticle
import help.SelectArticle
import homemodels.HomeState
import app.navigation.NavigationHelper
import app.ui.common2.UiHelpers
import app.scout.Refresh as DefaultAction
import app.scout.LocationStateBase
import app.ui2.Sorter

class FaqCallbackAction(
    val variant: Int,
    val arg: Any?,
    val arg2: Any?,
) : Function0<Any?> {
    override fun invoke(): Any? {
        when (variant) {
            // Variants 0, 1 and 6 share one shape: arg is a one-argument callback, and it receives
            // arg2 wrapped in SelectArticle or SelectFolderSummary, or, for 6, the Sorter itself.
            0 -> (arg as Function1<Any?, Any?>).invoke(SelectArticle(arg2 as HelpArticle))
            1 -> (arg as Function1<Any?, Any?>).invoke(SelectFolderSummary(arg2 as FolderSummary))
            2 -> UiHelpers.navigate(
                arg as NavigationHelper,
                FolderCommentsDestination.buildRoute((arg2 as Folder).id),
            )

            3 -> {
                // Only TrailItem and ScoutItem produce a destination. For example, a TrailItem
                // whose id value is 7 gives OpenTrail(7, null). Every other item gives null, so
                // nothing is navigated.
                val mapDestination =
                    when (val item = (arg as FolderItem).item) {
                        is TrailItem -> OpenTrail(item.id.value, null)
                        is ScoutItem -> OpenScout(item.id.value, null)
                        is WaypointItem,
                        is TrackItem,
                        is NoteItem,
                        -> null
                        else -> null
                    }
                if (mapDestination != null) {
                    (arg2 as NavigationHelper).navigate(
                        MapScreenDestination.buildRoute(mapDestination),
                        FolderNavTransitions.NAV_OPTIONS,
                    )
                }
            }
            4 -> (arg as y0.p_2<Any?>).remove(arg2 as FolderItem)
            5 -> {
                // A null arg, or a LocationStateBase that is not a HomeState, throws here before
                // the view model is reached, so the view model receives the action only for a
                // HomeState.
                if ((arg as LocationStateBase?) !is HomeState) throw NullPointerException("null cannot be cast to non-null type com.cyralor.app.ui.home.models.HomeState")
                val viewModel = arg2 as HomeViewModel
                viewModel.onAction(DefaultAction)
            }
            6 -> (arg as Function1<Any?, Any?>).invoke(arg2 as Sorter<*>)
            else -> return tf.k_2(((arg as tf.ClassValueCache).a as Function1<Any?, Any?>).invoke(arg2 as Pe.c_2) as pf.a_2<*>)
        }
        return Unit
    }
}

/*
 * Click action that navigates from a folder's detail state. Variant 0 opens the folder edit route,
 * with the id serialized through FolderIdNavType. Any other variant opens the map destination for
 * that folder, with route options built on the root graph's route.
 */
package com.cyralor.app.ui.folder.details

import com.cyralor.app.ui.map.MapNavArgs
import continuations.SharedCalls
import graphs.NavGraphs
import model.FolderDetailsState
import app.navigation.NavigationHelper as Navigator
import navtypes.FolderIdNavType
import optionblocks.RouteOptions
import app.trail.RouteHelpers
import screens.MapDestination
import support.Directions

class FolderEditClickAction(
    @JvmField val navigator: Navigator,
    @JvmField val state: FolderDetailsState,
    @JvmField val variant: Int
) : Function0<Any?> {

    override fun invoke(): Any? {
        val navigator = this.navigator
        val state = this.state
        when (variant) {
            0 -> {
                // Read when clicked, from the state object captured at construction.
                val folderId = state.content.folder.id
                SharedCalls.navigate(
                    navigator,
                    Directions.of("folder_edit_screen/" + FolderIdNavType.INSTANCE.serialize(folderId))
                )
                return Unit
            }
            else -> {
                val direction = MapDestination.direction(MapNavArgs(state.content.folder.id))
                val route = RouteHelpers.routeOf(NavGraphs.ROOT)
                navigator.navigate(direction, RouteOptions(route, 12))
                return Unit
            }
        }
    }
}

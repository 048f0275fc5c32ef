/*
 * Collects the waypoints fetched for the given index into an ActionDispatcher with code 2.
 */
package app.navigation4

import app.dialog.ActionDispatcher

suspend fun selectWaypoint(
    owner: NavigationScreen,
    index: Int
) {
    owner.trailRepo
        .getWaypoints(index)
        .collect(ActionDispatcher(owner, 2))
}

/*
 * Collects the repository's nearby-trail results for the request's address into an
 * ActionDispatcher for this session with code 3.
 */
package app.navigation4

import app.common2.GeoResult
import app.dialog.ActionDispatcher

suspend fun loadTrail(
    owner: NavigationSession,
    request: GeoResult
) {

    owner.trailRepo
        .nearby(
            request.address
        )
        .collect(
            ActionDispatcher(owner, 3)
        )
}

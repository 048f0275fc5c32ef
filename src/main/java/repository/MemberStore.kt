package repository

import app.data.continuations.RouteMarker
import app.plugin.ApiHandler

/**
 * The folder sync's member handler, bound by the Koin sync module (ConfigBlock) and built by
 * DefinitionFactory2 from the folder member repository (app.util2.FolderMemberRepository) and the
 * route marker, the members API (MemberApi) the offline queue sends member actions to.
 */
class MemberStore(
    val folderMemberRepository: Any,
    val routeMarker: RouteMarker,
) : ApiHandler {
    override val api: Any get() = routeMarker
}

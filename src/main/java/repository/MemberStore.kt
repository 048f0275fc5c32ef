package repository

import app.data.continuations.RouteMarker

/**
 * One of the folder sync's workers, bound by the Koin sync module (ConfigBlock) and built by
 * DefinitionFactory2 from the folder member repository (app.util2.FolderMemberRepository) and the
 * route marker; nothing calls a member of it.
 */
class MemberStore(
    val folderMemberRepository: Any,
    val routeMarker: RouteMarker,
)

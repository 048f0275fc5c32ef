package app.repo

import app.data.sync.AuthUserState
import app.data.sync.FlowCollector
import app.data.sync.Repository
import app.sync.base.ListDividers

/**
 * The folder tree singleton of the Koin sync module (ConfigBlock, qualifier "FolderModule"), built
 * by DefinitionFactory from the signed-in user state, its collector, the repository and the list
 * dividers; nothing calls a member of it.
 */
class AuthRepo(
    val authUser: AuthUserState,
    val flow: FlowCollector,
    val repository: Repository,
    val dividers: ListDividers,
)
